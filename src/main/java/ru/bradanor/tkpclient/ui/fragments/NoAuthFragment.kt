/*
 * Shows the not-authorized screen. Its dismiss button sends the user to the phone-number input
 * step through the main state view model.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.bradanor.tkpclient.databinding.FragmentNoAuthBinding
import ru.bradanor.tkpclient.ui.viewmodels.NavigationPosition

class NoAuthFragment : MainActivityDirectFragment() {

    override val showBottomNavigationView = false

    private lateinit var binding: FragmentNoAuthBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept in a field instead of a local, so it stays reachable for as long as
        // this fragment instance lives.
        binding = FragmentNoAuthBinding.inflate(inflater, container, false)

        binding.dismissButton.setOnClickListener {
            viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.AuthInputPhoneNumber)

        }

        return binding.root
    }
}
