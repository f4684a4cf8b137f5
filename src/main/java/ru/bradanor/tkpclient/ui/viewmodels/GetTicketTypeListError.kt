/*
 * Wraps a failed ticket-type lookup into a BaseResponse with status false, keeping the error's
 * message and code, and hands it to onResult.
 */
package ru.bradanor.tkpclient.ui.viewmodels

import ru.bradanor.tkpclient.client.model.TicketType
import ru.bradanor.tkpclient.client.repository.BaseResponse
import ru.bradanor.tkpclient.client.repository.Result

internal suspend fun getTicketTypeListError(
    onResult: (BaseResponse<List<TicketType>>) -> Unit,
    result: Result.Error<*>
) {
    onResult.invoke(
        BaseResponse(
            message = result.message,
            status = false,
            code = result.code
        )
    )
}
