/*
 * Refreshes one card's balance off the main thread and folds the outcome into the cached card list
 * for the current login. A successful fetch replaces that card in a copy of the cached array and
 * writes the copy back. The result then goes to the UI on the main thread, but only when this card
 * is the active one. Error code 1 removes the card from the cache.
 */
package ru.bradanor.tkpclient.ui.viewmodels

import android.util.Log
import com.epam.coroutinecache.core.Record
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.bradanor.tkpclient.client.model.Card
import ru.bradanor.tkpclient.client.repository.Result

/**
 * Обновление баланса выбранной карты.
 * 1. При успехе карта с [cardId] заменяется в копии списка из кеша, и копия сохраняется в кеш; если она активна - результат передается в главный поток.
 * 2. Если сервер вернул код 1, то карта удаляется из кеша.
 */
internal class CardBalanceUpdate(val viewModel: CardListViewModel, val cardId: String) {
    suspend operator fun invoke() {
        // The fetch runs on the IO dispatcher and invoke suspends until it returns, so the caller
        // may be on the main thread.
        val resultBalance = withContext(Dispatchers.IO) {
            CardBalanceFetcher(viewModel, cardId).run()
        }
        when (resultBalance) {
            is Result.Success -> {
                // The key must match the one CardListResultHandler writes. With no cached record
                // the chain yields null and the cache step is skipped.
                viewModel.cache.cache.getRecord(
                    "cardList" + viewModel.preferencesRepository.login.value,
                    Array<Card>::class.java
                )?.data?.toList()?.toMutableList()?.also {
                    // If no card has cardId, oldCard is null and replaceAll swaps only null
                    // elements, so the list is saved unchanged.
                    val oldCard = it.find { it.id == cardId }
                    // The cast to nullable elements is needed because oldCard is Card?. Every
                    // element equal to oldCard is replaced.
                    Collections.replaceAll(it as MutableList<Card?>, oldCard, resultBalance.data)
                    viewModel.cache.cache.saveRecord(
                        "cardList" + viewModel.preferencesRepository.login.value,
                        Record(it.toList().toTypedArray(), false),
                        Array<Card>::class.java
                    )
                }

                // The cache is updated for any card, but the UI job runs only when the user is
                // viewing this card.
                if (viewModel.activeCardId.value == cardId) {
                    withContext(Dispatchers.Main) {
                        CardBalanceSaveJob(viewModel, resultBalance).run()
                    }
                }

            }

            is Result.Error -> {
                // Any other error code leaves the cache untouched.
                if (resultBalance.code == 1) {
                    // Код 1: удаляем карту из кеша
                    val cacheList = viewModel.cache.cache.getRecord(
                        "cardList" + viewModel.preferencesRepository.login.value,
                        Array<Card>::class.java
                    )?.data?.toList()?.toMutableList()
                    if (cacheList != null) {
                        val removeCard = cacheList.removeIf { it.id == cardId }
                        Log.d(viewModel.TAG, "Card removed from list: $removeCard")
                        // The list is written back only if something was removed; removeIf drops
                        // every entry with this id.
                        if (removeCard) {
                            viewModel.cache.cache.saveRecord(
                                "cardList" + viewModel.preferencesRepository.login.value,
                                Record(cacheList.toList().toTypedArray(), false),
                                Array<Card>::class.java
                            )

                        }
                    }
                }
            }
        }
    }
}
