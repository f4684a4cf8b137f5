/*
 * Success screen shown after a refill, with no bottom navigation bar. Its only action is the
 * dismiss button.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.bradanor.tkpclient.databinding.FragmentRefillSucceedNavigationBinding

class RefillSucceedNavigationFragment: MainActivityDirectFragment() {
    override val showBottomNavigationView = false
    private lateinit var binding: FragmentRefillSucceedNavigationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRefillSucceedNavigationBinding.inflate(inflater, container, false)
        // The dismiss button first navigates back and then asks cardListViewModel for the card
        // balance again.
        binding.dismissButton.setOnClickListener {
            viewModelProvider.mainStateViewModel.goBack()
            cardListViewModel.getCardBalance()
        }
        return binding.root
    }
}
