/*
 * Deletes a card through the repository and, on success, removes it from the current login's
 * cached card list, saves the shortened list and posts it to the view model's card list. In both
 * branches the caller's callback gets a BaseResponse: on success it copies every field of the
 * result, and on error it keeps only code and message with status false.
 */
package ru.bradanor.tkpclient.ui.viewmodels

import android.util.Log

import com.epam.coroutinecache.core.Record

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.bradanor.tkpclient.client.model.Card
import ru.bradanor.tkpclient.client.repository.BaseResponse
import ru.bradanor.tkpclient.client.repository.Result

internal class DeleteCardJob(
    private val viewModel: CardListViewModel,
    private val id: String,
    private val onResult: (BaseResponse<Boolean?>) -> Unit
) {
    suspend fun run() {
        val deleteResult = viewModel.cardsRepository.deleteCard(id)
        when (deleteResult) {
            is Result.Success -> {
                // Удаляем карты из списка
                val cacheCards = viewModel.cache.cache.getRecord(
                    "cardList" + viewModel.preferencesRepository.login.value,
                    Array<Card>::class.java
                )
                // This is null when nothing is cached for this login, and then the cache and the
                // live data are left as they are.
                val newCards = cacheCards?.data?.toList()?.toMutableList()
                if (newCards != null) {
                    // removeIf drops every card with a matching id and reports whether any was
                    // removed.
                    val res = newCards.removeIf { it.id == id }
                    Log.d(viewModel.TAG, "Card removed from list: $res")
                    // The list is written back and posted only when something changed; deleting an
                    // id that is not in the cache skips both steps.
                    if (res) {
                        val updatedCards = newCards.toList()
                        viewModel.cache.cache.saveRecord(
                            "cardList" + viewModel.preferencesRepository.login.value,
                            Record(updatedCards.toTypedArray()),
                            Array<Card>::class.java
                        )
                        // Тригерим обновление списка
                        withContext(Dispatchers.Main) {
                            // The shortened list goes to cardList observers from the main
                            // dispatcher.
                            viewModel.cardList.postValue(updatedCards)
                        }
                    }
                }


                // The callback runs whether or not the cached list was updated.
                onResult(
                    BaseResponse(
                        code = deleteResult.code,
                        data = deleteResult.data as Boolean,
                        haveMerge = deleteResult.haveMerge,
                        passwordPolicyOk = deleteResult.passwordPolicyOk,
                        refreshToken = deleteResult.refreshToken,
                        message = deleteResult.message,
                        status = deleteResult.status
                    )
                )
            }

            is Result.Error -> onResult(
                BaseResponse(
                    code = deleteResult.code,
                    message = deleteResult.message,
                    status = false
                )
            )

        }
    }
}
