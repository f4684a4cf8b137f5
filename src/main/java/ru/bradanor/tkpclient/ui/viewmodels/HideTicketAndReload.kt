/*
 * Hides a ticket through the repository and, only when that succeeds, fetches the whole ticket
 * list again to refresh both the stored cache record and ticketList. A failure of either call
 * reaches onResult as a BaseResponse with status false. A full success never calls onResult, so
 * callers learn of it through ticketList.
 */
package ru.bradanor.tkpclient.ui.viewmodels

import com.epam.coroutinecache.core.Record

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.bradanor.tkpclient.client.model.Ticket
import ru.bradanor.tkpclient.client.repository.BaseResponse
import ru.bradanor.tkpclient.client.repository.Result

suspend fun hideTicketAndReload(
    viewModel: TicketsViewModel,
    ticketId: Long,
    onResult: (BaseResponse<Unit>) -> Unit
) {
    val result = viewModel.ticketsRepository.hideTicket(ticketId)
    if (result is Result.Success) {
        // The reload runs only after a successful hide, so a failed hide leaves the cache and
        // ticketList untouched.
        val resultReload = viewModel.ticketsRepository.getList()
        when(resultReload) {
            is Result.Success -> withContext(Dispatchers.Main) {
                // A null list is skipped: the cache and ticketList stay unchanged and onResult is
                // not called.
                if (resultReload.data != null) {
                    // The cache and ticketList get the same list, sorted by descending id, under the
                    // key that getTicketList reads.
                    viewModel.cache.cache.saveRecord(
                        "ticketTickets-${viewModel.preferenceRepository.savedRegionId.value}",
                        Record(resultReload.data.sortedByDescending { it.id }.toTypedArray(), false),
                        Array<Ticket>::class.java
                    )
                    viewModel.ticketList.postValue(resultReload.data.sortedByDescending { it.id })
                }
            }
            is Result.Error -> onResult(BaseResponse(
                resultReload.code,
                message = resultReload.message,
                status = false
            ))
        }
    } else if (result is Result.Error) {
        // This callback, like the reload error one, runs on the caller's context; only the success
        // path switches to Main.
        onResult(BaseResponse(
            result.code,
            message = result.message,
            status = false
        ))
    }
}
