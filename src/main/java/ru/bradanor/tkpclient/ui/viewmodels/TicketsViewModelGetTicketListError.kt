/*
 * Reports a failed ticket fetch by allowing back navigation again and giving onResult the error
 * code and message with no data.
 */
package ru.bradanor.tkpclient.ui.viewmodels

import ru.bradanor.tkpclient.client.model.Ticket
import ru.bradanor.tkpclient.client.repository.BaseResponse
import ru.bradanor.tkpclient.client.repository.Result

fun TicketsViewModel.handleTicketListError(
    result: Result<List<Ticket>>,
    onResult: (BaseResponse<List<Ticket>>) -> Unit
) {
    isBackAllowed.postValue(true)
    // This cast throws for any result that is not an Error.
    result as Result.Error
    onResult(BaseResponse(result.code, null, null, null, null, result.message, false))
}
