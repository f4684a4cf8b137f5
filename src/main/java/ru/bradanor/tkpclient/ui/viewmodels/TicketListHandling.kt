/*
 * Applies a ticket-list response to the cache, the view model and the caller. On success, the
 * fresh tickets inherit prolongHidden from the cached tickets with the same id. The count of
 * visible tickets is then written into the cached card list and the cached single card, both keyed
 * by the current login. The list is saved sorted by descending id under cacheKey and posted only
 * if it changed. The caller always receives the sorted server data, or status false on error.
 */
package ru.bradanor.tkpclient.ui.viewmodels

import com.epam.coroutinecache.core.Record
import ru.bradanor.tkpclient.client.model.Card
import ru.bradanor.tkpclient.client.model.Ticket
import ru.bradanor.tkpclient.client.repository.BaseResponse
import ru.bradanor.tkpclient.client.repository.Result

internal fun CardListViewModel.handleTicketList(
    response: Result<List<Ticket>>,
    fromCacheTickets: List<Ticket>?,
    cacheKey: String,
    onResult: (BaseResponse<List<Ticket>>) -> Unit,
    cardId: String,
) {
    when (response) {
        is Result.Success -> {
            val ticketList: MutableList<Ticket>? =
                response.data?.toMutableList()
            // Only the list is a copy; the Ticket objects are shared with response.data, so
            // prolongHidden set here also shows in the result built below.
            ticketList?.let { list ->
                fromCacheTickets?.forEach {
                    // singleOrNull copies the flag only when exactly one fresh ticket has that id;
                    // if the id is missing or repeated, nothing is copied.
                    list.singleOrNull { ticketCache ->
                        ticketCache.id == it.id
                    }?.prolongHidden = it.prolongHidden
                }
                // A null hidden counts as visible: flags [true, false, null] give a count of 2.
                val count = list.filter { ticket -> ticket.hidden != true }.size
                val cardListResponse = cache.cache
                    .getRecord(
                        "cardList" + preferencesRepository.login.value,
                        Array<Card>::class.java,
                    )
                val cardListData = cardListResponse?.data?.toList()
                // The matching card is changed inside the deserialized list, and the whole list is
                // written back so the new count is kept.
                cardListData?.let {
                    val card = (it).find { card -> card.id == cardId }
                    card?.ticketsCount = count
                    cache.cache
                        .saveRecord(
                            "cardList" + preferencesRepository.login.value,
                            Record(it.toTypedArray(), false),
                            Array<Card>::class.java,
                        )
                }
                val cardResponse = cache.cache
                    .getRecord(
                        "card" + preferencesRepository.login.value,
                        Card::class.java,
                    )
                val card = cardResponse?.data
                card?.ticketsCount = count
                cache.cache
                    .saveRecord(
                        "card" + preferencesRepository.login.value,
                        Record(card, false),
                        Card::class.java,
                    )
                cache.cache
                    .saveRecord(
                        cacheKey,
                        Record(list.sortedByDescending { ticket -> ticket.id }.toTypedArray(), false),
                        Array<Ticket>::class.java,
                    )
                // The comparison uses list equality, element by element in order, so the LiveData
                // is not posted again when the cached tickets already match.
                if (list != fromCacheTickets) {
                    this.ticketList.postValue(list.sortedByDescending { ticket -> ticket.id })
                }
            }
            // This is built from response.data rather than list, so a null payload yields an empty
            // list for the caller.
            val result = response.data.orEmpty().sortedByDescending { ticket -> ticket.id }
            onResult(
                BaseResponse(
                    response.code,
                    result,
                    response.haveMerge,
                    response.passwordPolicyOk,
                    response.refreshToken,
                    response.message,
                    response.status,
                ),
            )
        }

        is Result.Error -> onResult(
            BaseResponse(
                code = response.code,
                message = response.message,
                status = false,
            ),
        )
    }
}
