/*
 * Handles a successful ticket fetch by caching the list under a region key, plus the card id when
 * one is given. It publishes the list sorted by descending id, allows back navigation again, and
 * returns the sorted list through onResult.
 */
package ru.bradanor.tkpclient.ui.viewmodels

import com.epam.coroutinecache.core.Record

import ru.bradanor.tkpclient.client.model.Ticket
import ru.bradanor.tkpclient.client.repository.BaseResponse
import ru.bradanor.tkpclient.client.repository.Result

fun TicketsViewModel.handleTicketListSuccess(
    result: Result<List<Ticket>>,
    cardId: String?,
    onResult: (BaseResponse<List<Ticket>>) -> Unit
) {
    result as Result.Success<List<Ticket>>
    val response = result.data

    // Null, empty, or equal to fromCacheTicket skips the normal save. Only the empty case
    // overwrites the cache and clears ticketList, so a list equal to fromCacheTicket is neither
    // saved nor posted again.
    if (response.isNullOrEmpty() || response == fromCacheTicket) {
        if (response.isNullOrEmpty()) {
            // Cache an empty ticket list so stale entries are not shown
            if (!cardId.isNullOrEmpty()) {
                // For example, card "A1" in region 5 gives the key ticketTickets-A1-5.
                cache.cache.saveRecord("ticketTickets-${cardId}-${preferenceRepository.savedRegionId.value}", Record(emptyList<Ticket>().toTypedArray(), false), Array<Ticket>::class.java)
            } else {
                cache.cache.saveRecord("ticketTickets-${preferenceRepository.savedRegionId.value}", Record(emptyList<Ticket>().toTypedArray(), false), Array<Ticket>::class.java)
            }
            ticketList.postValue(emptyList())
        }
        isBackAllowed.postValue(true)
    } else {
        if (!cardId.isNullOrEmpty()) {
            // Tickets with ids 3, 7 and 5 are stored as 7, 5, 3.
            cache.cache.saveRecord("ticketTickets-${cardId}-${preferenceRepository.savedRegionId.value}", Record(response.sortedByDescending { it.id }.toTypedArray(), false), Array<Ticket>::class.java)
        } else {
            cache.cache.saveRecord("ticketTickets-${preferenceRepository.savedRegionId.value}", Record(response.sortedByDescending { it.id }.toTypedArray(), false), Array<Ticket>::class.java)
        }
        ticketList.postValue(response.sortedByDescending { it.id })
        // Setting the value directly needs the main thread, which getTicketListBody provides.
        isBackAllowed.value = true
    }
    // orEmpty turns null data into an empty list, so the callback gets a list even when the data
    // is null.
    onResult(BaseResponse(result.code, response.orEmpty().sortedByDescending { it.id }, result.haveMerge, result.passwordPolicyOk, result.refreshToken, result.message, result.status))
}
