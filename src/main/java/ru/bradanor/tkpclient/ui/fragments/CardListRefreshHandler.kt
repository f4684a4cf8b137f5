/*
 * Handles the reply to a card list refresh. The list is unlocked first, then a failure seen while
 * the fragment is still added either logs the user out on an unauthorized code or shows the server
 * message, with generic text when it is null.
 */
package ru.bradanor.tkpclient.ui.fragments

import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.model.Card
import ru.bradanor.tkpclient.client.repository.BaseRepository.Companion.RESPONSE_CODE_UNAUTHORIZED
import ru.bradanor.tkpclient.client.repository.BaseResponse
import ru.bradanor.tkpclient.ui.viewmodels.NavigationPosition

class CardListRefreshHandler(private val fragment: CardListFragment) : (BaseResponse<List<Card>?>) -> Unit {
    override fun invoke(it: BaseResponse<List<Card>?>) {
        // Unlocks on every response, even when the fragment is detached.
        fragment.unlockCardList()

        // The isAdded check keeps a detached fragment from opening dialogs or navigating.
        if (!it.success && fragment.isAdded) {
            // 403 gets no VPN text here, unlike the first-run handler.
            when (it.code) {
                RESPONSE_CODE_UNAUTHORIZED -> fragment.viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.Logout)
                else -> fragment.showErrorDialog(it.message ?: fragment.mainActivity.getText(R.string.common_unexpected_error))
            }
        }
    }
}
