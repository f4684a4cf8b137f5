/*
 * Handles the card list result requested by CheckFirstRunUpdateObserver. It always releases the
 * card list first, then reacts to a failure according to its code.
 */
package ru.bradanor.tkpclient.ui.fragments

import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.model.Card
import ru.bradanor.tkpclient.client.repository.BaseRepository.Companion.RESPONSE_CODE_UNAUTHORIZED
import ru.bradanor.tkpclient.client.repository.BaseResponse
import ru.bradanor.tkpclient.ui.viewmodels.NavigationPosition

class CheckFirstRunUpdateCardsHandler(private val fragment: CardListFragment) : (BaseResponse<List<Card>?>) -> Unit {
    override fun invoke(it: BaseResponse<List<Card>?>) {
        // Unlocking comes before any check, so the list is released on success and on failure
        // alike.
        fragment.unlockCardList()

        // Failures are ignored once the fragment is detached.
        if (!it.success && fragment.isAdded) {
            when (it.code) {
                // Unauthorized goes to Logout, 403 shows vpn_error, and other codes show the
                // message or the generic error.
                RESPONSE_CODE_UNAUTHORIZED -> fragment.viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.Logout)
                403 -> fragment.showErrorDialog(fragment.mainActivity.getText(R.string.vpn_error))
                else -> fragment.showErrorDialog(it.message ?: fragment.mainActivity.getText(R.string.common_unexpected_error))
            }
        }
    }
}
