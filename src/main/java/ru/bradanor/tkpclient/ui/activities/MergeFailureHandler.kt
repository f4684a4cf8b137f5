/*
 * Callback for a merge response wrapper: when the response reports failure, it tells the main
 * state view model to navigate to the failed Sber merge screen, and successful responses are
 * ignored.
 */
package ru.bradanor.tkpclient.ui.activities

import ru.bradanor.tkpclient.client.model.response.GetMergeResponse
import ru.bradanor.tkpclient.client.repository.BaseResponse
import ru.bradanor.tkpclient.ui.viewmodels.NavigationPosition

class MergeFailureHandler(private val activity: MainActivity) :
    Function1<BaseResponse<GetMergeResponse>, Unit> {
    override fun invoke(response: BaseResponse<GetMergeResponse>) {
        if (!response.success) {
            val mainStateViewModel = activity.viewModelProvider.mainStateViewModel
            mainStateViewModel.goToNavigationPosition(NavigationPosition.MergeAccountsSberFail)
        }
    }

}
