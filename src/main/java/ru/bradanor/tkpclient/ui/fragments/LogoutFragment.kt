/*
 * Logout confirmation screen with the bottom navigation hidden. Its button ends the session and
 * sends the user back to the start of sign-in.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.bradanor.tkpclient.databinding.FragmentLogoutBinding
import ru.bradanor.tkpclient.ui.viewmodels.NavigationPosition

class LogoutFragment : MainActivityDirectFragment() {
    override val showBottomNavigationView: Boolean = false

    private lateinit var binding: FragmentLogoutBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLogoutBinding.inflate(inflater, container, false)
        // Logs out first, then turns off password input so sign-in restarts at the phone-number
        // step, and only then navigates there.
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
