/*
 * Calls the view model's tickets repository getList with the stored card id when invoked.
 */
package ru.bradanor.tkpclient.ui.viewmodels

internal class FetchTicketList(private val viewModel: CardListViewModel, private val cardId: String) {
    suspend operator fun invoke() = viewModel.ticketsRepository.getList(
        cardId
    )
}
