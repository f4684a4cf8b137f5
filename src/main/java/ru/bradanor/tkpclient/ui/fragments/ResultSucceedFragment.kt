/*
 * Shows a success result screen driven by LiveData on the main state view model: message,
 * dismiss-button label and dismiss-button text size, all observed with the view's lifecycle.
 * Dismissing runs the optional constructor callback or falls back to navigating to the current
 * navigation position. While active, the activity's back-press hook is set to that same navigation
 * and is cleared again in onPause.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.bradanor.tkpclient.databinding.FragmentResultSucceedBinding

@Suppress("unused")
class ResultSucceedFragment(private val onOkPressed: (() -> Unit)? = null) : MainActivityDirectFragment() {
    private lateinit var binding: FragmentResultSucceedBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentResultSucceedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.dismissButton.setOnClickListener {
            // A null callback means dismissing behaves like pressing back.
            if (onOkPressed == null)
                viewModelProvider.mainStateViewModel.goToCurrentNavigationPosition()
            else
                onOkPressed.invoke()
        }

        viewModelProvider.mainStateViewModel.resultFragmentMessage.observe(viewLifecycleOwner) {
            binding.resultTextView.text = it
        }

        viewModelProvider.mainStateViewModel.resultFragmentDismissButtonText.observe(viewLifecycleOwner) {
            binding.dismissButton.text = it
        }

        // Assigning a Float to textSize sets it in scaled pixels, so the emitted value is read as
        // sp.
        viewModelProvider.mainStateViewModel.resultFragmentDismissButtonTextSize.observe(viewLifecycleOwner) {
            binding.dismissButton.textSize = it
        }

        // Back press always navigates here, even when onOkPressed was supplied.
        mainActivity.customOnBackPressed = {
            viewModelProvider.mainStateViewModel.goToCurrentNavigationPosition()
        }
    }

    override fun onPause() {
        super.onPause()
        // Cleared on pause so the hook does not outlive this screen.
        mainActivity.customOnBackPressed = null
    }

    override val showBottomNavigationView: Boolean
        get() = false
}
