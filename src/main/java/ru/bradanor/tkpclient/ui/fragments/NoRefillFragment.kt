/*
 * Shows the no-refill screen. Its dismiss button returns to the previous navigation position
 * through the main state view model.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.bradanor.tkpclient.databinding.FragmentNoRefillBinding

class NoRefillFragment : MainActivityDirectFragment() {

    override val showBottomNavigationView = false

    private lateinit var binding: FragmentNoRefillBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflating through the generated binding gives typed access to dismissButton.
        binding = FragmentNoRefillBinding.inflate(inflater, container, false)

        binding.dismissButton.setOnClickListener {
            viewModelProvider.mainStateViewModel.goBack()
        }

        return binding.root
    }
}
