/*
 * Makes the same repository call, returning the card-list Result from the view model's cards
 * repository as is.
 */
package ru.bradanor.tkpclient.ui.viewmodels

import ru.bradanor.tkpclient.client.model.Card
import ru.bradanor.tkpclient.client.repository.Result

internal class FetchCardListResult(val viewModel: CardListViewModel) {
    suspend operator fun invoke(): Result<List<Card>> = viewModel.cardsRepository.getList()
}
