/*
 * Shows the failed-merge screen, and its one button abandons the merge. The button clears the
 * merge response and merge id in the merge view model and in preferences, clears the stored
 * success state and sets in-progress to false. It then puts back any saved earlier tokens and
 * sends the user to PIN setup or PIN entry.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import javax.inject.Inject
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.auth.IAuthDataManager
import ru.bradanor.tkpclient.client.cache.CacheManager
import ru.bradanor.tkpclient.databinding.FragmentMergeAccounts4Binding
import ru.bradanor.tkpclient.preferences.IPreferenceRepository
import ru.bradanor.tkpclient.ui.viewmodels.NavigationPosition

class MergeAccountsSberFailFragment : MainActivityDirectFragment() {

    override val showBottomNavigationView = false

    @Inject
    lateinit var authDataManager: IAuthDataManager

    @Inject
    lateinit var cache: CacheManager

    @Inject
    lateinit var preferenceRepository: IPreferenceRepository


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This fills the lateinit @Inject fields, which throw if they are read before they are
        // set.
        mainActivity.applicationComponent.inject(this)

        val dataBinding: FragmentMergeAccounts4Binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_merge_accounts_4, container, false)
        dataBinding.lifecycleOwner = this

        dataBinding.deleteNo.setOnClickListener {
            viewModelProvider.mergeViewModel.getMergeResponse.postValue(null)
            viewModelProvider.mergeViewModel.mergeId.postValue(null)
            preferenceRepository.mergeId.postValue(null)
            preferenceRepository.mergeSuccessState.postValue(null)
            preferenceRepository.mergeInProgress.postValue(false)

            // Only a stored non-empty token replaces the current one. A null or empty saved value
            // leaves authDataManager unchanged, and the auth and refresh tokens are restored each
            // on their own.
            preferenceRepository.oldToken.value?.let {
                if (it.isNotEmpty()) authDataManager.authToken = it
            }
            preferenceRepository.oldRefreshToken.value?.let {
                if (it.isNotEmpty()) authDataManager.refreshToken = it
            }


            // A null, empty or whitespace-only encrypted PIN means none has been set, so the user
            // creates one instead of entering it.
            if (mainActivity.preferenceRepository.encryptedPinCode.value.isNullOrBlank())
                viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.SetPinCode)
            else
                viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.InputPinCode)
        }

        return dataBinding.root
    }
}
