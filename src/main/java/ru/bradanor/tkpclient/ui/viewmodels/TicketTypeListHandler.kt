/*
 * Routes a ticket-type Result to the success or error handler on the main dispatcher, then clears
 * the view model's in-progress flag.
 */
package ru.bradanor.tkpclient.ui.viewmodels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.bradanor.tkpclient.client.model.TicketType
import ru.bradanor.tkpclient.client.repository.BaseResponse
import ru.bradanor.tkpclient.client.repository.Result

suspend fun handleTicketTypeList(
    result: Result<List<TicketType>>,
    viewModel: TicketsViewModel,
    cardId: String,
    onResult: (BaseResponse<out List<TicketType>>) -> Unit
) {
    when (result) {
        is Result.Success -> withContext(Dispatchers.Main) {
            getTicketTypeListByCardAndRegionSuccess(result, viewModel, cardId, onResult)
        }
        is Result.Error -> withContext(Dispatchers.Main) {
            getTicketTypeListByCardAndRegionError(onResult, result)
        }
    }
    // The flag is cleared only after whichever handler ran has returned, so it stays true while
    // that handler runs on Main.
    viewModel.getTicketTypeListInProgress = false
}
