/*
 * Fetches a card's ticket types for a region by passing the call straight to the repository and
 * returning its Result unchanged.
 */
package ru.bradanor.tkpclient.ui.viewmodels

import ru.bradanor.tkpclient.client.model.TicketType
import ru.bradanor.tkpclient.client.repository.Result

suspend fun fetchTicketTypeList(
    viewModel: TicketsViewModel,
    cardId: String,
    regionId: Int
): Result<List<TicketType>> = viewModel.ticketsRepository
    .getTicketTypesByCardAndRegion(cardId, regionId)
