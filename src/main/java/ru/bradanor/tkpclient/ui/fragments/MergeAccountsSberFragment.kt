/*
 * Asks the user whether to merge accounts. Choosing yes starts the merge through the merge view
 * model, and a failure shows an error dialog. An observer then catches the merge id that is
 * published, saves it in preferences, marks the merge as in progress and navigates on. Choosing no
 * stores the do-not-ask-again checkbox, clears the merge response and the haveMerge flag, and goes
 * to PIN setup or PIN entry.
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
import ru.bradanor.tkpclient.databinding.FragmentMergeAccounts1Binding
import ru.bradanor.tkpclient.preferences.IPreferenceRepository
import ru.bradanor.tkpclient.ui.viewmodels.NavigationPosition

class MergeAccountsSberFragment : MainActivityDirectFragment() {

    override val showBottomNavigationView = false

    @Inject
    lateinit var cache: CacheManager

    @Inject
    lateinit var preferenceRepository: IPreferenceRepository


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mainActivity.applicationComponent.inject(this)

        val dataBinding: FragmentMergeAccounts1Binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_merge_accounts_1, container, false)
        dataBinding.lifecycleOwner = this

        // Null is skipped, and that is the same value the observer posts itself once it has
        // handled an id.
        viewModelProvider.mergeViewModel.mergeId.observe(viewLifecycleOwner) {
            if (it != null) {

                preferenceRepository.mergeInProgress.postValue(true)
                preferenceRepository.mergeId.postValue(it)

                // Observers are removed before mergeId is reset to null, so this screen does not
                // react again. The call drops every observer this view lifecycle owner has on
                // mergeId.
                viewModelProvider.mergeViewModel.mergeId.removeObservers(viewLifecycleOwner)
                viewModelProvider.mergeViewModel.mergeId.postValue(null)


                // An empty id counts as a failed merge and leads to the fail screen, which clears
                // the stored id and the in-progress flag. Any other id leads to the login step.
                if (it.isEmpty())
                    viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.MergeAccountsSberFail)
                else
                    viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.MergeAccountsLoginSber)

            }
        }


        dataBinding.deleteNo.setOnClickListener {
            preferenceRepository.dontAskAboutMerge.postValue(dataBinding.noMoreAsk.isChecked)

            viewModelProvider.mergeViewModel.getMergeResponse.postValue(null)
            viewModelProvider.authRootViewModel.haveMerge.value = false

            if (preferenceRepository.encryptedPinCode.value.isNullOrBlank())
                viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.SetPinCode)
            else
                viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.InputPinCode)
        }

        dataBinding.deleteYes.setOnClickListener {
            viewModelProvider.mergeViewModel.startMerge {
                if (!it.success)
                    // If the result has no message, the generic unexpected-error text is shown
                    // instead.
                    showErrorDialog(it.message ?: mainActivity.getText(R.string.common_unexpected_error))
            }
        }

        dataBinding.noMoreAsk.setOnCheckedChangeListener { _, _ ->
        }

        return dataBinding.root
    }
}
