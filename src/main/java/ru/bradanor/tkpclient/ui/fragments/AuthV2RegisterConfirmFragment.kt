/*
 * onCreateView injects dependencies and binds the layout to the register view model, and
 * onViewCreated wires the confirm, resend, back and cancel actions. Confirm and resend both pass
 * through withRecaptcha, which stores a token before running the request. Confirm first checks for
 * a code and a network connection. Back and cancel share one listener that returns to phone number
 * input.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.gms.safetynet.SafetyNet

import javax.inject.Inject

import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.auth.IAuthDataManager
import ru.bradanor.tkpclient.databinding.FragmentAuthV2RegisterConfirmBinding
import ru.bradanor.tkpclient.ui.utils.NetworkErrorVisualizer
import ru.bradanor.tkpclient.ui.viewmodels.NavigationPosition

/**
 * SMS code of a new registration. A confirmed code stores the new tokens, and the changed
 * authorization state then opens the PIN set-up.
 */
class AuthV2RegisterConfirmFragment : MainActivityDirectFragment() {

    @Inject
    lateinit var authDataManager: IAuthDataManager

    @Inject
    lateinit var networkErrorVisualizer: NetworkErrorVisualizer

    override val showBottomNavigationView = false

    lateinit var binding: FragmentAuthV2RegisterConfirmBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mainActivity.applicationComponent.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_auth_v2_register_confirm, container, false)
        binding.lifecycleOwner = this
        binding.registerViewModel = viewModelProvider.registerViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val registerViewModel = viewModelProvider.registerViewModel

        binding.confirmButton.setOnClickListener {
            // An empty or missing code ends the click here, before any network check or reCAPTCHA
            // request.
            if (registerViewModel.confirmationCode.value.isNullOrEmpty()) return@setOnClickListener
            // Checked before reCAPTCHA, so when offline the user goes straight to NoConection.
            if (!networkErrorVisualizer.isConnectionAvailable()) {
                viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.NoConection)
                return@setOnClickListener
            }
            withRecaptcha {
                // lock runs only once a token is in hand, and unlock is the first step of the
                // callback on success and failure alike.
                lock()
                registerViewModel.confirm(viewModelProvider.authRootViewModel.getLogin()) {
                    unlock()
                    if (it.success) {
                        authDataManager.authMethod = IAuthDataManager.AUTH_METHOD_LOGIN_PASSWORD
                    } else {
                        // Clearing the code means another click stops at the empty-code check
                        // until a new code is typed.
                        registerViewModel.confirmationCode.value = null
                        showFailResult(mainActivity.getString(R.string.sms_error_textResult))
                    }
                }
            }
        }

        binding.confirmationCodeResendLink.setOnClickListener {
            withRecaptcha {
                registerViewModel.resendConfirmationCode {
                    if (!it.success) {
                        // A null message falls back to the common_unexpected_error text.
                        showErrorDialog(it.message ?: mainActivity.getText(R.string.common_unexpected_error))
                    }
                }
            }
        }

        // One listener serves both back and cancel, so both always lead to AuthInputPhoneNumber.
        val toPhoneNumber = View.OnClickListener {
            viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.AuthInputPhoneNumber)
        }
        binding.backLayout.setOnClickListener(toPhoneNumber)
        binding.cancelLink.setOnClickListener(toPhoneNumber)
    }

    /**
     * Runs onToken with a fresh reCAPTCHA token stored in the view model; a failed check opens
     * the no-connection screen.
     */
    private fun withRecaptcha(onToken: () -> Unit) {
        // verifyWithRecaptcha asks SafetyNet for a token. The success listener is tied to the
        // activity, so it is dropped if that activity stops first.
        SafetyNet.getClient(requireActivity()).verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
            .addOnSuccessListener(requireActivity()) { response ->
                if (!response.tokenResult.isNullOrEmpty()) {
                    // Reached only with a non-null, non-empty token; otherwise nothing runs and no
                    // screen opens. The token is stored before onToken, so whatever onToken starts
                    // sees it.
                    viewModelProvider.registerViewModel.recapchaToken.value = response.tokenResult
                    onToken()
                }
            }
            .addOnFailureListener {
                // Any failure of the check, not only a lost connection, opens NoConection.
                viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.NoConection)
            }
    }
}
