/*
 * Hides a ticket, then reloads the ticket list for the active card and passes it to
 * ReloadedTicketsSaveJob on the main dispatcher. An Error from either repository call is reported
 * through onResult as a failed BaseResponse, while this function does not call onResult on
 * success.
 */
package ru.bradanor.tkpclient.ui.viewmodels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.bradanor.tkpclient.client.repository.BaseResponse
import ru.bradanor.tkpclient.client.repository.Result

internal suspend fun CardListViewModel.hideTicketAndReload(
    ticketId: Long,
    onResult: (BaseResponse<Unit>) -> Unit,
) {
    val hideRes = ticketsRepository.hideTicket(ticketId)

    // A result that is neither Success nor Error returns without calling onResult.
    if (hideRes !is Result.Success) {
        if (hideRes is Result.Error) {
            onResult(
                BaseResponse(
                    status = false, message = hideRes.message, code = hideRes.code
                )
            )
        }
        return
    }

    // Throws if no card is active, though the ticket is already hidden by then.
    val cardId = activeCardId.value!!

    val ticketsRes = ticketsRepository.getList(cardId)

    when (ticketsRes) {
        is Result.Success -> {
            withContext(Dispatchers.Main) {
                ReloadedTicketsSaveJob(ticketsRes, cardId, this@hideTicketAndReload)()
            }
        }

        is Result.Error -> {
            onResult(
                BaseResponse(
                    status = false,
                    message = ticketsRes.message,
                    code = ticketsRes.code,
                )
            )
        }
    }
}
