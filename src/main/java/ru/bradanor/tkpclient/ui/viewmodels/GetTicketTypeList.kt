/*
 * Routes a repository result for the ticket-type list to the success or error handler. It switches
 * to the main dispatcher first, so those handlers and onResult run on the main thread.
 */
package ru.bradanor.tkpclient.ui.viewmodels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.bradanor.tkpclient.client.model.TicketType
import ru.bradanor.tkpclient.client.repository.BaseResponse
import ru.bradanor.tkpclient.client.repository.Result

internal suspend fun getTicketTypeList(
    result: Result<List<TicketType>>,
    model: TicketsViewModel,
    onResult: (BaseResponse<List<TicketType>>) -> Unit
) {
    // Result cases other than Success and Error fall through, and onResult is never invoked for
    // them.
    when(result) {
        is Result.Success -> {
            withContext(Dispatchers.Main) {
                getTicketTypeListSuccess(result, model, onResult)
            }
        }
        is Result.Error -> {
            withContext(Dispatchers.Main) {
                getTicketTypeListError(onResult, result)
            }
        }
        else -> {}
    }
}
