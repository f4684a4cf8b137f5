/*
 * Handles entry of a five-digit SMS confirmation code during password restore, wiring the inflated
 * binding to the restore-password view model. Digits come from an on-screen number keyboard and
 * are appended to the code field. When the field reaches five characters, a SafetyNet reCAPTCHA
 * check runs, its token is stored in the view model, and `confirmRestore` either navigates to the
 * set-password step or clears the field and shows a failure. The resend link runs the same check
 * before `resendConfirmationCode`. The `recapchaStarted` flag is shared by these callbacks and
 * `onResume`.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.davidmiguel.numberkeyboard.NumberKeyboardListener
import com.google.android.gms.safetynet.SafetyNet
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.repository.BaseResponse
import ru.bradanor.tkpclient.databinding.FragmentAuthV2InputSmsCodeBinding
import ru.bradanor.tkpclient.ui.viewmodels.NavigationPosition

class AuthV2AuthorizeRestoreConfirmFragment: MainActivityDirectFragment() {
    /**
     * Nothing in this class changes this value, so the bottom navigation stays hidden on this
     * screen.
     */
    private var bottomNavigationVisible = false
    override val showBottomNavigationView: Boolean get() = bottomNavigationVisible

    /**
     * Assigned in `onCreateView`. Every listener set up in `onViewCreated` and `onResume` reads
     * it, so it must not be touched earlier.
     */
    lateinit var binding: FragmentAuthV2InputSmsCodeBinding

    /**
     * Set to true just before each reCAPTCHA request and cleared by its success, failure or cancel
     * callback; `onResume` treats a still-true value as an abandoned check.
     */
    var recapchaStarted = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_auth_v2_input_sms_code, container, false)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this

        binding.restorePasswordViewModel = viewModelProvider.restorePasswordViewModel

        return binding.root

    }

    override fun onResume() {
        super.onResume()

        // Returning from an unfinished reCAPTCHA check resets the screen
        if (recapchaStarted) {
            unlock()
            recapchaStarted = false
            binding.confirmationCodeInputEditText.setText("")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backLayout.setOnClickListener {
            viewModelProvider.mainStateViewModel.goBack()
        }

        binding.confirmationCodeInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.confirmationCodeInputEditText.invalidate()
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // A complete five-digit code is confirmed after a reCAPTCHA check
                if (p0.toString().length == 5) {
                    recapchaStarted = true
                    SafetyNet.getClient(requireActivity())
                        .verifyWithRecaptcha("RECAPTCHA_SITE_KEY_PLACEHOLDER")
                        .addOnSuccessListener(requireActivity()) {
                            recapchaStarted = false

                            val recapchaToken = it.tokenResult
                            // A null or empty token leads to no request; the five digits stay in
                            // the field.
                            if (recapchaToken != null && recapchaToken.length > 0) {
                                viewModelProvider.restorePasswordViewModel.recapchaToken.value = recapchaToken
                                viewModelProvider.restorePasswordViewModel.confirmRestore { result: BaseResponse<String> ->
                                    if (result.success) {
                                        // Clears any stored password before moving to the screen
                                        // that sets a new one.
                                        viewModelProvider.restorePasswordViewModel.password.postValue(null)
                                        viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.AuthAuthorizeRestoreSetPassword)
                                    } else {
                                        // Emptying the field lets the user type a fresh code; this
                                        // reaches length 0, so no new check starts.
                                        binding.confirmationCodeInputEditText.setText("")
                                        val dismissMessage = mainActivity.getString(R.string.sms_error_textResult)
                                        this@AuthV2AuthorizeRestoreConfirmFragment.showFailResult(dismissMessage)
                                    }
                                }
                            }
                        }
                        .addOnFailureListener {
                            unlock()
                            recapchaStarted = false
                            binding.confirmationCodeInputEditText.setText(null)
                            mainActivity.netLock()
                        }
                        .addOnCanceledListener {
                            Log.d("RECAP", "Cancel")
                            // Cancelling only resets the flag; the typed code stays in place.
                            recapchaStarted = false
                        }
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })

        binding.confirmationCodeResendLink.setOnClickListener {
            // Resend goes through the same reCAPTCHA gate; a successful response shows nothing.
            recapchaStarted = true

            SafetyNet.getClient(requireActivity())
                .verifyWithRecaptcha("RECAPTCHA_SITE_KEY_PLACEHOLDER")
                .addOnSuccessListener(requireActivity()) {
                    recapchaStarted = false

                    val recapchaToken = it.tokenResult
                    if (recapchaToken != null && recapchaToken.length > 0) {
                        viewModelProvider.restorePasswordViewModel.recapchaToken.value = recapchaToken
                        viewModelProvider.restorePasswordViewModel.resendConfirmationCode { serverResponse: BaseResponse<String> ->
                            if (!serverResponse.success) {
                                // Falls back to the generic error text when the server sends no
                                // message.
                                val dialogText = serverResponse.message ?: mainActivity.getText(R.string.common_unexpected_error)
                                showErrorDialog(dialogText)
                            }
                        }
                    }
                }
                .addOnFailureListener {
                    recapchaStarted = false

                    unlock()
                    mainActivity.netLock()
                }

        }

        binding.numberKeyboard.setListener(object : NumberKeyboardListener {
            override fun onNumberClicked(i: Int) {
                // Appending fires the text watcher, so the fifth tapped digit starts confirmation.
                binding.confirmationCodeInputEditText.text?.append(i.toString())
                binding.confirmationCodeInputEditText.invalidate()
            }

            override fun onLeftAuxButtonClicked() {
            }

            override fun onRightAuxButtonClicked() {
                // The right auxiliary key acts as backspace: "1234" becomes "123", and an empty
                // field is left alone.
                val text = binding.confirmationCodeInputEditText.text.toString()
                if (text.isNotEmpty()) {
                    binding.confirmationCodeInputEditText.setText(
                        text.substring(0, text.length - 1)
                    )
                }
            }
        })
    }
}
