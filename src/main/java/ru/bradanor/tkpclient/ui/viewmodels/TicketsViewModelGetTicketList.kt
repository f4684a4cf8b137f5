/*
 * Fetches a ticket list on the IO dispatcher, then passes the result to the success or error
 * handler on the Main dispatcher, and those handlers report back through onResult.
 */
package ru.bradanor.tkpclient.ui.viewmodels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.bradanor.tkpclient.client.model.Ticket
import ru.bradanor.tkpclient.client.repository.BaseResponse
import ru.bradanor.tkpclient.client.repository.Result

suspend fun TicketsViewModel.getTicketListBody(cardId: String?, onResult: (BaseResponse<List<Ticket>>) -> Unit) {
    // Only the fetch runs off the main thread, because the handlers write to LiveData and one sets
    // a value directly.
    when (
        val result = withContext(Dispatchers.IO) { fetchTicketResult(cardId) }
    ) {
        is Result.Success -> withContext(Dispatchers.Main) {
            handleTicketListSuccess(result, cardId, onResult)
        }

        is Result.Error -> withContext(Dispatchers.Main) {
            handleTicketListError(result, onResult)
        }
    }
}
