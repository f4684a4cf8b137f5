/*
 * Handles a successful ticket-type lookup for the saved region. A non-null list that differs from
 * model.fromCacheTicketTypes is cached under a region key and passed to onResult. Otherwise the
 * model's ticketTypeList is set to an empty list.
 */
package ru.bradanor.tkpclient.ui.viewmodels

import com.epam.coroutinecache.core.Record
import ru.bradanor.tkpclient.client.model.TicketType
import ru.bradanor.tkpclient.client.repository.BaseResponse
import ru.bradanor.tkpclient.client.repository.Result

internal suspend fun getTicketTypeListSuccess(
    result: Result.Success<List<TicketType>>,
    model: TicketsViewModel,
    onResult: (BaseResponse<List<TicketType>>) -> Unit
) {
    if (result.data != null && model.fromCacheTicketTypes != result.data) {
        // The key is "ticketTypes-" plus the region id: region 5 gives "ticketTypes-5", and a null
        // id gives "ticketTypes-null".
        model.cache.cache.saveRecord(
            "ticketTypes-${model.preferenceRepository.savedRegionId.value}",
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
        // Returning here limits the empty-list post below to the null or unchanged case.
        return
    }
    // onResult is not invoked on this path, so callers only see the cleared list.
    model.ticketTypeList.postValue(listOf())
}
