/*
 * Decides where to navigate once a merge check result arrives. When merging is possible and the
 * don't-ask preference is false, it stops observing the merge result, picks a merge screen from
 * the first possible merge code and clears the stored result. Otherwise it routes by authorization
 * state, but only if the don't-ask preference is true; when that preference is false or unset, no
 * navigation happens.
 */
package ru.bradanor.tkpclient.ui.activities

import android.util.Log

import ru.bradanor.tkpclient.client.model.response.GetMergeResponse
import ru.bradanor.tkpclient.ui.viewmodels.AuthorizeState
import ru.bradanor.tkpclient.ui.viewmodels.MainStateViewModel
import ru.bradanor.tkpclient.ui.viewmodels.NavigationPosition

class MergeResponseHandler(
    private val activity: MainActivity,
    private val model: MainStateViewModel,
    private val authorizeState: AuthorizeState
) : Function1<GetMergeResponse?, Unit> {

    override fun invoke(response: GetMergeResponse?) {
        if ((response != null && response.canMerge == true) && activity.preferenceRepository.dontAskAboutMerge.value == false) {
            // Observers are removed before the null post below, so clearing the result does not
            // call back into this handler.
            activity.viewModelProvider.mergeViewModel.getMergeResponse.removeObservers(activity)
            // Only the first entry is consulted: 2 leads to the Sber merge screen, 1 to the phone
            // merge screen, and any other value navigates nowhere.
            if (response.possibleMerges[0] == 2) {
                model.goToNavigationPosition(NavigationPosition.MergeAccountsSber)
            } else if (response.possibleMerges[0] == 1) {
                model.goToNavigationPosition(NavigationPosition.MergeAccountsPhone)
            }
            activity.viewModelProvider.mergeViewModel.getMergeResponse.postValue(null)
        } else {
            Log.d(activity.TAG, "canMerge is false or checkbox is true")
            // redirect to next screen if don't ask checkbox is true
            if (activity.preferenceRepository.dontAskAboutMerge.value == true) {
                val position: NavigationPosition = when (authorizeState) {
                    AuthorizeState.NotAuthorized -> NavigationPosition.AuthCheckPhoneNumber
                    // For an authorized user, checkPinCodeExpired returning false leads to pin
                    // entry; otherwise the welcome screen if it is recorded as not shown, else the
                    // card list.
                    AuthorizeState.Authorized -> if (!activity.pinCodeManager.checkPinCodeExpired()) {
                        NavigationPosition.InputPinCode
                    } else if (model.preferencesRepository.welcomeScreenShown.value == false) {
                        NavigationPosition.WelcomeScreen
                    } else {
                        NavigationPosition.CardsList
                    }
                    AuthorizeState.PinCodeNotSet -> NavigationPosition.SetPinCode
                }
                model.goToNavigationPosition(position)
            }
        }
    }
}
