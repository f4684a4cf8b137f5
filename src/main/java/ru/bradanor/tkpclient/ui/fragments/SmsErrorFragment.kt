/*
 * Shows a fixed SMS error message with a single dismiss button, and hides the bottom navigation.
 * The texts and sizes are set in code when the view is created.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.databinding.FragmentSmsErrorBinding

class SmsErrorFragment : MainActivityDirectFragment() {
    override val showBottomNavigationView: Boolean = false

    private lateinit var binding: FragmentSmsErrorBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSmsErrorBinding.inflate(inflater, container, false)
        binding.resultTextView.setText(R.string.sms_error_text)
        binding.dismissButton.text = "\u041eK"
        binding.dismissButton.textSize = 17f
        binding.resultTextView.textSize = 18f
        binding.additionalCaptionTextView.textSize = 18f

        binding.dismissButton.setOnClickListener {
            // Dismissing asks mainStateViewModel to go back to the previous screen.
            this.viewModelProvider.mainStateViewModel.goBack()
        }

        return binding.root
    }
}
