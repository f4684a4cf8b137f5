/*
 * Shows the merge-success screen. Its button clears the merge response and sets haveMerge to
 * false. It then opens PIN setup when no encrypted PIN is stored, or PIN entry otherwise.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import javax.inject.Inject
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.cache.CacheManager
import ru.bradanor.tkpclient.databinding.FragmentMergeAccounts3Binding
import ru.bradanor.tkpclient.preferences.IPreferenceRepository
import ru.bradanor.tkpclient.ui.viewmodels.NavigationPosition

class MergeAccountsSuccessFragment : MainActivityDirectFragment() {

    override val showBottomNavigationView = false

    @Inject
    lateinit var cache: CacheManager

    @Inject
    lateinit var preferenceRepository: IPreferenceRepository


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This fills the lateinit @Inject fields before anything can read them.
        mainActivity.applicationComponent.inject(this)

        val dataBinding: FragmentMergeAccounts3Binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_merge_accounts_3, container, false)
        dataBinding.lifecycleOwner = this

        dataBinding.deleteNo.setOnClickListener {
            viewModelProvider.mergeViewModel.getMergeResponse.postValue(null)
            viewModelProvider.authRootViewModel.haveMerge.postValue(false)


            // A missing or blank encrypted PIN means the user has no PIN yet, so they are sent to
            // create one.
            if (mainActivity.preferenceRepository.encryptedPinCode.value.isNullOrBlank())
                viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.SetPinCode)
            else
                viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.InputPinCode)
        }

        return dataBinding.root
    }
}
