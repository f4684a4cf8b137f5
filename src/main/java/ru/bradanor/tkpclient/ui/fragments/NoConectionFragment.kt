/*
 * Shows the no-connection screen, and its button returns to the previous navigation position. The
 * button label and the text sizes are set in code after inflation, which overrides the values the
 * layout gives.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.bradanor.tkpclient.databinding.FragmentNoConectionBinding

class NoConectionFragment : MainActivityDirectFragment() {

    override val showBottomNavigationView = false

    private lateinit var binding: FragmentNoConectionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNoConectionBinding.inflate(inflater, container, false)

        // These values are applied each time the view is created, so they always replace the
        // layout's own text and sizes.
        binding.dismissButton.text = "\u041eK"
        binding.dismissButton.textSize = 17f
        binding.additionalCaptionTextView.textSize = 18f

        binding.dismissButton.setOnClickListener {
            viewModelProvider.mainStateViewModel.goBack()
        }

        return binding.root
    }
}
