/*
 * Handles a successful ticket-type lookup for one card. A non-null list that differs from the
 * model's cached copy is saved to the cache under a region-and-card key and then forwarded to
 * onResult.
 */
package ru.bradanor.tkpclient.ui.viewmodels

import com.epam.coroutinecache.core.Record
import ru.bradanor.tkpclient.client.model.TicketType
import ru.bradanor.tkpclient.client.repository.BaseResponse
import ru.bradanor.tkpclient.client.repository.Result

internal suspend fun getTicketTypeListByCardAndRegionSuccess(
    result: Result.Success<List<TicketType>>,
    model: TicketsViewModel,
    cardId: String,
    onResult: (BaseResponse<List<TicketType>>) -> Unit
){
    // A null list, or one equal to model.fromCacheTicketTypes, does nothing at all, so onResult is
    // not called then.
    if (result.data != null && model.fromCacheTicketTypes != result.data) {
        // Key example: region 5 and card abc give "ticketTypes-5-abc", while a null region id
        // gives "ticketTypes-null-abc".
        model.cache.cache.saveRecord(
            "ticketTypes-${model.preferenceRepository.savedRegionId.value}-$cardId",
            Record(result.data!!.toTypedArray(), false),
            Array<TicketType>::class.java
        )
        onResult.invoke(
            BaseResponse(
                data = result.data!!,
                haveMerge = result.haveMerge,
                passwordPolicyOk = result.passwordPolicyOk,
                refreshToken = result.refreshToken,
                message = result.message,
                status = result.status,
                code = result.code
            )
        )
    }
}
