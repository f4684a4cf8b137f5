package ru.bradanor.tkpclient.ui.viewmodels

import ru.bradanor.tkpclient.client.model.Card

/**
 * Записывает список карт из кеша в лист, по которому построится список карт.
 */
private class PostCachedCardList(val viewModel: CardListViewModel, val fromCache: List<Card>) {
    suspend operator fun invoke() {
        // postValue may be called off the main thread; observers get the list later.
        viewModel.cardList.postValue(fromCache)
    }
}
