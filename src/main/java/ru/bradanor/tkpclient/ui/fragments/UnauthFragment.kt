/*
 * Shows the screen for an unauthenticated result. Its only action, the dismiss button, logs the
 * user out through the main activity, turns off password input in the auth view model and moves
 * navigation to the phone number input step. Sign-in therefore restarts from entering the phone
 * number.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.databinding.FragmentResultUnauthBinding
import ru.bradanor.tkpclient.ui.viewmodels.NavigationPosition

class UnauthFragment : MainActivityDirectFragment() {

    override val showBottomNavigationView = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mainActivity.applicationComponent.inject(this)
        val binding: FragmentResultUnauthBinding = DataBindingUtil.inflate<FragmentResultUnauthBinding>(
            inflater, R.layout.fragment_result_unauth, container,false
        ).apply {
            // The fragment becomes the binding's lifecycle owner so layout bindings follow its
            // lifecycle.
            this.lifecycleOwner = this@UnauthFragment
        }

        binding.dismissButton.setOnClickListener {
            mainActivity.logout()
            viewModelProvider.authViewModel.activeInputPassword.value = false
            viewModelProvider.mainStateViewModel.goToNavigationPosition(
                NavigationPosition.AuthInputPhoneNumber
            )
        }


        return binding.root
    }
}
