/*
 * Shows a failure result screen whose message text and dismiss-button label come from LiveData on
 * the main state view model, observed only while the view exists. The dismiss button runs the
 * optional callback given to the constructor, or otherwise navigates to the current navigation
 * position. Back press is rerouted through the activity's customOnBackPressed hook from view
 * creation until onPause. The extra caption can be hidden with the constructor flag.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.bradanor.tkpclient.databinding.FragmentResultErrorBinding

@Suppress("unused")
class ResultFailFragment(private val onOkPressed: (() -> Unit)? = null, private val showAdditionalInfo: Boolean = true) :
    MainActivityDirectFragment() {

    private lateinit var binding: FragmentResultErrorBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentResultErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.dismissButton.setOnClickListener {
            // With no callback, dismissing does the same navigation as the back press.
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

        // This handler ignores onOkPressed, so back always navigates even when a custom dismiss
        // action was passed.
        mainActivity.customOnBackPressed = {
            viewModelProvider.mainStateViewModel.goToCurrentNavigationPosition()
        }

        // The caption text is cleared, and GONE also removes the space it took in the layout.
        if (!showAdditionalInfo) {
            binding.additionalCaptionTextView.text = ""
            binding.additionalCaptionTextView.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing the hook here stops this screen's back handling from acting after it is paused.
        mainActivity.customOnBackPressed = null
    }

    override val showBottomNavigationView: Boolean
        get() = false
}
