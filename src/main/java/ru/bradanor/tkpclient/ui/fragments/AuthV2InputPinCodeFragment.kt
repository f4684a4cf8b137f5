/*
 * Unlocks the app with a four-digit PIN or, when the user has enabled it and the device supports
 * it, a weak biometric. Digits from the on-screen number keyboard are appended to the input field.
 * A text watcher on that field checks the code with PinCodeManager once it reaches four
 * characters. A correct PIN or a successful biometric resets the stored wrong-try count, refreshes
 * the PIN expiry and navigates to the cards list. A wrong PIN shows an error with the remaining
 * tries and restores the keyboard after a delay; the fifth failure logs the user out.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.davidmiguel.numberkeyboard.NumberKeyboardListener
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.databinding.FragmentAuthV2InputPinCodeBinding
import ru.bradanor.tkpclient.preferences.IPreferenceRepository
import ru.bradanor.tkpclient.preferences.PinCodeManager
import ru.bradanor.tkpclient.ui.utils.PeriodFormatterHelper
import ru.bradanor.tkpclient.ui.utils.setTextColorRes
import ru.bradanor.tkpclient.ui.viewmodels.NavigationPosition

class AuthV2InputPinCodeFragment : MainActivityDirectFragment() {
    override val showBottomNavigationView: Boolean
        get() = false

    @Inject
    lateinit var pinCodeManager: PinCodeManager
    @Inject
    lateinit var periodFormatterHelper: PeriodFormatterHelper
    @Inject
    lateinit var preferenceRepository: IPreferenceRepository

    var counter = 0
    private lateinit var binding: FragmentAuthV2InputPinCodeBinding

    /**
     * Built lazily because getString needs an attached context. A negative button text is set
     * because BIOMETRIC_WEAK without device credential requires one.
     */
    private val promptInfo by lazy {
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.input_pin_biometric_title))
            .setSubtitle(null)
            .setNegativeButtonText(getString(R.string.input_pin_biometric_cancel))
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
            .build()
    }

    lateinit var biometricPrompt: BiometricPrompt

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only success is overridden, so errors and failed matches leave the PIN keyboard in place
        // for manual entry.
        biometricPrompt = BiometricPrompt(this, ContextCompat.getMainExecutor(requireContext()), object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                // Clears the wrong-PIN count as a correct PIN does, but unlike the PIN path it
                // selects no active card before navigating.
                preferenceRepository.pinCodeWrongTries.postValue(0)
                pinCodeManager.updatePinCodeExpired()
                viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.CardsList)
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Injection runs here, before onViewCreated, onResume or the callbacks read any injected
        // field.
        mainActivity.applicationComponent.inject(this)
        binding = FragmentAuthV2InputPinCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The left auxiliary key is the biometric trigger, so it is offered only when
        // isBiometricActive holds.
        if (isBiometricActive()) {
            binding.numberKeyboard.showLeftAuxButton()
        } else {
            binding.numberKeyboard.hideLeftAuxButton()
        }
        val listener = object : NumberKeyboardListener {
            override fun onNumberClicked(number: Int) {
                // Rebuilds the whole text with the digit appended, which fires the text watcher
                // below with the new length.
                binding.pinCodeInputEditText.setText("${binding.pinCodeInputEditText.text}$number")
                binding.pinCodeInputEditText.invalidate()
            }

            override fun onLeftAuxButtonClicked() {
               biometricPrompt.authenticate(promptInfo)
            }

            // Acts as backspace by dropping the last character; on an empty field nothing changes.
            override fun onRightAuxButtonClicked() {
                val original = binding.pinCodeInputEditText.text.toString()
                if (original.isNotEmpty()) {
                    binding.pinCodeInputEditText.setText(original.substring(0, original.length - 1))
                }
            }

        }
        binding.numberKeyboard.setListener(listener)

        binding.pinCodeInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                binding.pinCodeInputEditText.invalidate()
            }

            override fun afterTextChanged(s: Editable?) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val pinInput = s.toString()
                // Longer input is ignored. Since the keyboard listener is removed at four digits,
                // key presses cannot grow the text past four.
                if (pinInput.length > 4) {
                    return
                }

                // Any typed digit hides the previous error. Clearing the field after a wrong PIN
                // leaves it empty, so the error stays visible until the next digit.
                if (pinInput.isNotEmpty()) {
                    binding.inputPinCodeError.visibility = View.INVISIBLE
                }
                if (!pinInput.isBlank() && pinInput.length == 4) {
                    // Keyboard input is blocked until the entered code has been checked
                    binding.numberKeyboard.setListener(null)
                    lifecycleScope.launch {

                        // The keyboard listener stays detached during the check, so each
                        // four-digit entry triggers a single check.
                        val result = pinCodeManager.checkPinCode(pinInput)
                        if (result) {
                            val handler = Handler(Looper.getMainLooper())
                            // On success the keyboard listener is never reattached. After 300 ms
                            // the tries are reset and the trip list is made active with date type
                            // 0. If the list is non-empty, its first card becomes the active card
                            // before navigating.
                            handler.postDelayed({
                                preferenceRepository.pinCodeWrongTries.postValue(0)
                                pinCodeManager.updatePinCodeExpired()
                                cardListViewModel.isTripListActive.value = true
                                cardListViewModel.selectedDateType.value = 0
                                val cardList = cardListViewModel.cardList.value
                                if (cardList != null) {
                                    if (cardList.isNotEmpty()) {
                                        cardListViewModel.activeCardId.value = cardList.first()?.id
                                        cardListViewModel.activeCardPan.value = cardList.first()?.panMasked
                                    }
                                }
                                viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.CardsList)
                            }, 300)
                        } else {
                            binding.inputPinCodeError.visibility = View.VISIBLE
                            binding.pinCodeInputEditText.setTextColorRes(R.color.colorTextRed)
                            val handler = Handler(Looper.getMainLooper())
                            // After 700 ms the field is cleared, its colour is reset and the
                            // keyboard listener is reattached for another try. The error text
                            // stays visible.
                            handler.postDelayed({
                                binding.numberKeyboard?.visibility = View.VISIBLE
                                binding.resetPinCodeLink?.visibility = View.VISIBLE
                                binding.pinCodeInputEditText?.text = null
                                binding.numberKeyboard?.setListener(listener)
                                binding.pinCodeInputEditText?.setTextColorRes(R.color.disabled_black)
                            }, 700)
                            // The stored count does not yet include this attempt, so this
                            // attempt is counted here first. With 2 stored failures, tries is 3
                            // and the message gets 5 - 3 = 2 remaining.
                            val tries = preferenceRepository.pinCodeWrongTries.value!! + 1
                            // Example: with 4 stored failures, tries is 5, so nothing is posted
                            // and the message is given 0 remaining.
                            if (tries < IncorrectPinTries) {
                                preferenceRepository.pinCodeWrongTries.postValue(tries)
                            }
                            // While the stored count stays within 0..4, the remaining value passed
                            // here runs from 4 down to 0.
                            binding.inputPinCodeError.text =
                                periodFormatterHelper.formatInputPinError(IncorrectPinTries - tries)

                            // Too many wrong attempts log the user out
                            // Reaching IncorrectPinTries logs the user out instead of saving the
                            // count, so the count saved before logout is never above 4.
                            Handler(Looper.getMainLooper()).postDelayed({
                                // The 1500 ms delay fires after the 700 ms field reset, so the
                                // error showing 0 remaining appears before logout.
                                if (tries >= IncorrectPinTries) {
                                    resetPinCode()
                                }
                            }, 1500)
                        }
                    }.start()
                }
            }
        })

        // Leads to the forgot-password flow; the wrong-PIN reset above also makes this link
        // visible.
        binding.resetPinCodeLink.setOnClickListener {
            viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.ForgotPassword)
        }
    }

    val callback: OnBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.InputPinCode)
        }
    }

    fun isBiometricActive(): Boolean {
        // Both the user's preference and the device capability must hold; a null preference counts
        // as off.
        return preferenceRepository.useBiometric.value == true && BiometricManager.from(requireContext()).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen opens the prompt again without a key
        // press.
        if (isBiometricActive()) {
            biometricPrompt.authenticate(promptInfo)
        }
    }

    fun resetPinCode() {
        // Reached from the delayed handler above once the wrong-try count reaches
        // IncorrectPinTries.
        mainActivity.logout()
    }

    companion object {
        /**
         * Number of wrong PIN entries that triggers logout, and the base from which the remaining
         * tries in the error are counted.
         */
        const val IncorrectPinTries = 5
    }
}
