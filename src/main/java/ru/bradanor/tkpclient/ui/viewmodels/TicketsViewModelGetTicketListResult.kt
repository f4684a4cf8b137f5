/*
 * Picks the ticket source: a card-specific fetch for a non-null, non-empty card id, an empty
 * success when tickets are disabled in the build, or else the general list.
 */
package ru.bradanor.tkpclient.ui.viewmodels

import ru.bradanor.tkpclient.BuildConfig
import ru.bradanor.tkpclient.client.model.Ticket
import ru.bradanor.tkpclient.client.repository.Result

suspend fun TicketsViewModel.fetchTicketResult(cardId: String?): Result<List<Ticket>> {
    return if (cardId != null && cardId != "") {
        ticketsRepository.getList(cardId)
    }  else if (!BuildConfig.TICKETS_ENABLED){
        Result.Success(200, emptyList(), false, true, null, "", true)
    } else {
        ticketsRepository.getList()
    }
}
