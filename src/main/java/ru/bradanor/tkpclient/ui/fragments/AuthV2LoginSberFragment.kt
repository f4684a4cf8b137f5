/*
 * onCreateView injects the dependencies and inflates the layout with the shared auth view model.
 * onViewCreated then wires two clicks and watches the stored merge result. The Sber ID button
 * starts the login, the back area returns one step, and any non-null merge result ends the merge
 * and navigates.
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
import ru.bradanor.tkpclient.databinding.FragmentAuthV2LoginSberBinding
import ru.bradanor.tkpclient.preferences.IPreferenceRepository
import ru.bradanor.tkpclient.ui.viewmodels.NavigationPosition

/**
 * Merge step for a Sber ID account: the user signs in to it with Sber ID, and the merge result
 * that AuthRootViewModel stores after that login decides the next screen.
 */
class AuthV2LoginSberFragment : MainActivityDirectFragment() {

    @Inject
    lateinit var preferencesRepository: IPreferenceRepository

    @Inject
    lateinit var authDataManager: IAuthDataManager

    lateinit var binding: FragmentAuthV2LoginSberBinding
    override val showBottomNavigationView = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection runs before anything reads the lateinit fields, and onViewCreated relies on
        // preferencesRepository being set by then.
        mainActivity.applicationComponent.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_auth_v2_login_sber, container, false)
        // With a lifecycle owner set, LiveData used by the layout's expressions updates the views.
        binding.lifecycleOwner = this
        binding.authRootViewModel = viewModelProvider.authRootViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.sberIdButton.setOnClickListener {
            viewModelProvider.authRootViewModel.requestLoginBySberId(requireActivity(), true)
        }

        binding.backLayout.setOnClickListener {
            viewModelProvider.mainStateViewModel.goBack()
        }

        // Observed with viewLifecycleOwner, so the observer goes away with the view. null means no
        // result yet and is ignored. true leads to MergeAccountsSuccess and false to
        // MergeAccountsSberFail, and either way mergeInProgress is set back to false first.
        preferencesRepository.mergeSuccessState.observe(viewLifecycleOwner) {
            if (it != null) {
                preferencesRepository.mergeInProgress.postValue(false)
                viewModelProvider.mainStateViewModel.goToNavigationPosition(
                    if (it) NavigationPosition.MergeAccountsSuccess else NavigationPosition.MergeAccountsSberFail
                )
            }
        }
    }
}
