/*
 * Fetches the card list from the view model's cards repository and returns its Result unchanged.
 */
package ru.bradanor.tkpclient.ui.viewmodels

import ru.bradanor.tkpclient.client.model.Card
import ru.bradanor.tkpclient.client.repository.Result

internal class FetchCardList(val viewModel: CardListViewModel) {
    suspend operator fun invoke(): Result<List<Card>> = viewModel.cardsRepository.getList()
}
