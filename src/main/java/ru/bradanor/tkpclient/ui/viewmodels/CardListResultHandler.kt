/*
 * Turns the result of a card-list fetch into cache and UI state, then reports it through onResult.
 * On success the server cards are merged with the cached ones and given a colour scheme if they
 * lack one. A placeholder "new" card is appended, the list is saved under the per-login key, and
 * it is posted to the card list only when it differs from the cache. Errors are forwarded with
 * just their code and message.
 */
package ru.bradanor.tkpclient.ui.viewmodels

import com.epam.coroutinecache.core.Record
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.bradanor.tkpclient.client.model.Card
import ru.bradanor.tkpclient.client.model.CardColorSchemeType
import ru.bradanor.tkpclient.client.model.CardType
import ru.bradanor.tkpclient.client.model.PaymentSystemType
import ru.bradanor.tkpclient.client.repository.BaseResponse
import ru.bradanor.tkpclient.client.repository.Result

internal class CardListResultHandler(
    private val result: Result<List<Card>>,
    private val fromCache: List<Card>?,
    private val viewModel: CardListViewModel,
    private val onResult: (BaseResponse<out List<Card>>) -> Unit
) {
    suspend operator fun invoke() {
        when (result) {
            is Result.Success -> {
                // The merge mutates the server Card objects in place, so the later cache save and
                // onResult both see the local values. singleOrNull yields null when an id appears
                // twice on the server, which skips that card.
                fromCache?.forEach { localCard ->
                    result.data?.singleOrNull { serverCard -> serverCard.id == localCard.id }?.also { foundCard ->
                        // Если локально есть положительное количество билетов, то берем его,
                        // цветовую схему берем из локальной карты
                        if (localCard.ticketsCount != null && localCard.ticketsCount!! > 0) {
                            // A positive local count wins; for example, a local 3 beats a server
                            // 0. A local 0 or null keeps the server value.
                            foundCard.ticketsCount = localCard.ticketsCount
                        }
                        // The colour scheme is always taken from the local card, even when it is
                        // null; the next loop then fills it in.
                        foundCard.colorScheme = localCard.colorScheme
                    }
                }
                // Only cards still without a scheme, such as cards new to the cache, get a random
                // Green or Blue, so existing cards keep a stable colour.
                result.data?.forEach { card ->
                    if (card.colorScheme == null) {
                        card.colorScheme = listOf(
                            CardColorSchemeType.Green,
                            CardColorSchemeType.Blue
                        ).random()
                    }
                }

                // data must be non-null on success, or !! throws.
                val cardList = result.data?.toMutableList()!!
                // The placeholder is appended after the server cards, so it is always last and is
                // stored in the cache too; this lets fromCache compare equal below.
                cardList.add(
                    Card(
                        "new",
                        "",
                        false,
                        PaymentSystemType.NewCardNew,
                        CardType.NewCard,
                        0,
                        "",
                        emptyList()
                    )
                )
                viewModel.cache.cache.saveRecord(
                    "cardList" + viewModel.preferencesRepository.login.value,
                    Record(cardList.toTypedArray(), false),
                    Array<Card>::class.java
                )
                // The comparison is element by element against the cached list, placeholder
                // included. A first load with null fromCache always posts.
                if (cardList.toList() != fromCache) {
                    // Если что-то изменилось, то обновляем список
                    withContext(Dispatchers.Main) {
                        viewModel.cardList.postValue(cardList)
                    }
                }

                // onResult receives result.data, which holds the merged server cards without the
                // placeholder.
                onResult(
                    BaseResponse(
                        code = result.code,
                        data = result.data as List<Card>,
                        haveMerge = result.haveMerge,
                        passwordPolicyOk = result.passwordPolicyOk,
                        refreshToken = result.refreshToken,
                        status = result.status,
                        message = result.message
                    )
                )
            }

            is Result.Error -> {
                // The error response carries only the code and message; the other fields are null
                // or false.
                onResult(
                    BaseResponse(
                        result.code,
                        null,
                        null,
                        null,
                        null,
                        result.message,
                        false
                    )
                )
            }
        }
    }
}
