/*
 * Takes a successful ticket response, saves it in the coroutine cache and posts it to the view
 * model's ticket list. Both the cached array and the posted list are sorted by descending id, so
 * they keep the same order.
 */
package ru.bradanor.tkpclient.ui.viewmodels

import com.epam.coroutinecache.core.Record

import ru.bradanor.tkpclient.client.model.Ticket
import ru.bradanor.tkpclient.client.repository.Result

internal class ReloadedTicketsSaveJob(private val data: Result<List<Ticket>>, private val cardId: String, private val viewModel: CardListViewModel) {
    operator fun invoke() {
        //Put response from invocation of operator to cache
        val tickets = (data as Result.Success<MutableList<Ticket>>).data

        // Save to cache
        if (tickets != null) {
            // For card 42 and region 7 the key is ticketTickets-42-7, so each card and region pair
            // has its own cache entry.
            val cacheKey = "ticketTickets-$cardId-${viewModel.preferencesRepository.savedRegionId.value}"
            viewModel.cache.cache.saveRecord(
                cacheKey,
                Record(
                    tickets.sortedByDescending { t -> t.id }.toTypedArray(),
                    false
                ),
                Array<Ticket>::class.java
            )
        }

        // Update tickets in UI
        if (tickets != null) {
            viewModel.ticketList.postValue(
                    tickets.sortedByDescending { t -> t.id }
            )
        }

    }
}
