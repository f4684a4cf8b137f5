/*
 * Drives the password step of registration. Two watchers check the password against its rules and
 * the confirmation against the current password, and the password watcher's policy state paints
 * five rule lines. One shared callback, run by both watchers and both agreement boxes, enables the
 * register button only when neither watcher reports an error and both boxes are checked. A click
 * first gets a reCAPTCHA token from SafetyNet, and only a non-empty token leads to the locked
 * register call with the login held by authRootViewModel.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import com.google.android.gms.safetynet.SafetyNet

import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.databinding.FragmentAuthV2RegisterBinding
import ru.bradanor.tkpclient.ui.utils.ConfirmPasswordTextWatcher
import ru.bradanor.tkpclient.ui.utils.FormattingTextWatcherBase
import ru.bradanor.tkpclient.ui.utils.PasswordWithPoliticsTextWatcher
import ru.bradanor.tkpclient.ui.viewmodels.NavigationPosition

/**
 * Registration of the phone number entered before: a password that meets the rules, its
 * confirmation and both agreements, then a reCAPTCHA check and the register request, which sends
 * the SMS code asked for on AuthRegisterConfirm.
 */
class AuthV2RegisterFragment : MainActivityDirectFragment() {
    override val showBottomNavigationView = false

    lateinit var binding: FragmentAuthV2RegisterBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_auth_v2_register, container, false)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        binding.registerViewModel = viewModelProvider.registerViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val watcherPassword = PasswordWithPoliticsTextWatcher(binding.passwordInputEditText, binding.passwordInputLayout)
        // The lambda reads the password field on each check, so the confirmation is compared with
        // the current password, not a copy taken here.
        val watcherConfirmPassword = ConfirmPasswordTextWatcher(
            binding.confirmPasswordInputEditText, binding.confirmPasswordInputLayout
        ) { binding.passwordInputEditText.text.toString() }

        // Same line order as the restore screen: length, digit, capital, lower-case, special symbol.
        watcherPassword.policyState.observe(viewLifecycleOwner) { state ->
            paintRule(binding.line1, state.hasMinLength)
            paintRule(binding.line2, state.hasDigit)
            paintRule(binding.line3, state.hasUppercase)
            paintRule(binding.line4, state.hasLowercase)
            paintRule(binding.line5, state.hasSpecialSymbol)
        }
        binding.passwordInputEditText.addTextChangedListener(watcherPassword)
        binding.confirmPasswordInputEditText.addTextChangedListener(watcherConfirmPassword)

        val bases = arrayOf<FormattingTextWatcherBase>(watcherPassword, watcherConfirmPassword)
        val onFieldChanged: () -> Unit = {
            binding.registerButton.isEnabled = bases.none { it.isError() }
                    && binding.agreementCheckBox.isChecked && binding.agreementCheckBox2.isChecked
        }
        bases.forEach { it.onAfterTextChangedCall = onFieldChanged }
        binding.agreementCheckBox.setOnCheckedChangeListener { _, _ -> onFieldChanged() }
        binding.agreementCheckBox2.setOnCheckedChangeListener { _, _ -> onFieldChanged() }
        // Runs once now so the button's first state follows the fields and boxes, not the layout
        // default.
        onFieldChanged()

        binding.backLayout.setOnClickListener {
            viewModelProvider.mainStateViewModel.goBack()
        }

        binding.registerButton.setOnClickListener {
            SafetyNet.getClient(requireActivity()).verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
                .addOnSuccessListener(requireActivity()) { response ->
                    val token = response.tokenResult
                    // A null or empty token does nothing: no lock, no request and no message.
                    if (!token.isNullOrEmpty()) {
                        viewModelProvider.registerViewModel.recapchaToken.value = token
                        lock()
                        // The UI stays locked until the register callback, and unlock comes first
                        // there so both branches leave the screen usable.
                        viewModelProvider.registerViewModel.register(viewModelProvider.authRootViewModel.getLogin(), token) {
                            unlock()
                            if (it.success) {
                                // Clearing the code keeps any code from an earlier attempt out of
                                // the confirm screen.
                                viewModelProvider.registerViewModel.confirmationCode.value = null
                                viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.AuthRegisterConfirm)
                            } else {
                                showErrorDialog(it.message ?: mainActivity.getText(R.string.common_unexpected_error))
                            }
                        }
                    }
                }
                .addOnFailureListener {
                    // A failed reCAPTCHA request opens the no-connection screen rather than a
                    // dialog, and the UI was never locked.
                    viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.NoConection)
                }
        }
    }

    /**
     * Green with a check icon when the rule passes, red with a cross otherwise; the icon goes in
     * the left drawable slot and the other three slots are cleared.
     */
    private fun paintRule(line: TextView, passed: Boolean) {
        line.setTextColor(ResourcesCompat.getColor(
            resources, if (passed) R.color.green_check else R.color.colorTextRed, requireContext().theme))
        line.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(
            resources, if (passed) R.drawable.ic_check_icon else R.drawable.ic_red_cross, requireContext().theme),
            null, null, null)
    }
}
