/*
 * Fetches one card by its id from the view model's cards repository, returning the repository
 * result unchanged.
 */
package ru.bradanor.tkpclient.ui.viewmodels

import ru.bradanor.tkpclient.client.model.Card
import ru.bradanor.tkpclient.client.repository.Result

internal class CardBalanceFetcher(
    private val viewModel: CardListViewModel,
    private val cardId: String
) {
    suspend fun run(): Result<Card> = viewModel.cardsRepository.getCard(cardId)
}
