/*
 * Publishes a fetched card's balance and then the card itself to the view model's live data,
 * caching the card in between.
 */
package ru.bradanor.tkpclient.ui.viewmodels

import com.epam.coroutinecache.core.Record

import ru.bradanor.tkpclient.client.model.Card
import ru.bradanor.tkpclient.client.repository.Result

internal class CardBalanceSaveJob(
    private val viewModel: CardListViewModel,
    private val resultBalance: Result<Card>
) {
    fun run() {
        viewModel.balance.postValue((resultBalance as Result.Success).data?.balance)
        // The key is "card" plus the current login, so each login keeps its own cached card.
        viewModel.cache.cache.saveRecord(
            "card" + viewModel.preferencesRepository.login.value,
            Record(resultBalance.data),
            Card::class.java
        )
        viewModel.card.postValue(resultBalance.data!!)
    }
}
