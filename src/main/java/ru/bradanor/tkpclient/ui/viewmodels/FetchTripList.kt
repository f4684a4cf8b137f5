/*
 * Calls the view model's trips repository search with the stored card id when invoked.
 */
package ru.bradanor.tkpclient.ui.viewmodels

internal class FetchTripList(private val viewModel: CardListViewModel, private val cardId: String) {
    suspend operator fun invoke() = viewModel.tripsRepository.search(
        cardId
    )
}
