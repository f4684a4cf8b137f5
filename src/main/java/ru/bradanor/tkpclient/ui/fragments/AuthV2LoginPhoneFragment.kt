/*
 * Runs the password step of a login whose phone number is already stored. It shows that number
 * formatted and colored, takes a password, and on submit runs a SafetyNet reCAPTCHA check before
 * calling the auth view model's login. A successful login moves the current tokens into the
 * old-token preferences, installs the new ones, then finishes an account merge and navigates by
 * its outcome. The restore link runs the same reCAPTCHA check before requesting password recovery,
 * and the decline button deletes the merge. Shared state lives in view models from
 * viewModelProvider, the preference repository and the auth data manager, while recapchaStarted
 * tracks a pending check across onResume.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import com.google.android.gms.safetynet.SafetyNet

import javax.inject.Inject

import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.auth.IAuthDataManager
import ru.bradanor.tkpclient.databinding.FragmentAuthV2LoginPhoneBinding
import ru.bradanor.tkpclient.preferences.IPreferenceRepository
import ru.bradanor.tkpclient.ui.viewmodels.NavigationPosition

class AuthV2LoginPhoneFragment : MainActivityDirectFragment() {

    /**
     * Filled by the inject call at the start of onCreateView; login reads the current tokens from
     * it and writes the new ones back.
     */
    @Inject
    lateinit var authDataManager: IAuthDataManager

    /**
     * Source of the stored login shown in the phone field, and holder of the merge flags and the
     * saved old tokens.
     */
    @Inject
    lateinit var preferencesRepository: IPreferenceRepository

    /**
     * Assigned in onCreateView, which runs before onViewCreated, so the listeners set up there can
     * use it.
     */
    lateinit var binding: FragmentAuthV2LoginPhoneBinding
    /**
     * True from a reCAPTCHA request until its success or failure listener runs. A cancelled check
     * leaves it true, so the next onResume calls unlock and resets it.
     */
    internal var recapchaStarted = false
    override val showBottomNavigationView = false
    var ll: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection must come first because the injected fields are used later in the view setup.
        mainActivity.applicationComponent.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_auth_v2_login_phone, container, false)
        binding.apply {
            lifecycleOwner = this@AuthV2LoginPhoneFragment
            authRootViewModel = viewModelProvider.authRootViewModel
            authButton.visibility = View.VISIBLE
            // The button stays disabled until the password watcher sees at least eight characters.
            authButton.isEnabled = false
            // onViewCreated calls showPassField, so the password views are hidden only until the
            // view is created.
            hidePassField()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reaching this point with the flag still set means the check ended with neither success
        // nor failure.
        if (recapchaStarted) {
            unlock()
            recapchaStarted = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.passVisibility.setOnClickListener {
            // A null transformation means the password is shown as plain text, so a click masks it
            // and shows the closed-eye icon. The other branch reverses both.
            if (binding.passwordInputEditText.transformationMethod == null) {
                binding.passwordInputEditText.transformationMethod = PasswordTransformationMethod()
                binding.passVisibility.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_eye_closed, requireContext().theme))
            } else {
                binding.passwordInputEditText.transformationMethod = null
                binding.passVisibility.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_eye_open, requireContext().theme))
            }
        }

        binding.restorePasswordLink.setOnClickListener {
            // Set before the check so onResume can tell the check was left unresolved.
            recapchaStarted = true
            SafetyNet.getClient(requireActivity())
                .verifyWithRecaptcha("RECAPTCHA_SITE_KEY_PLACEHOLDER")
                .addOnSuccessListener(requireActivity()) { response ->
                    val userResponseToken = response.tokenResult
                    recapchaStarted = false
                    // An empty or missing token stops the flow silently, with no navigation and no
                    // dialog.
                    if (!userResponseToken.isNullOrEmpty()) {
                        viewModelProvider.restorePasswordViewModel.recapchaToken.value = userResponseToken
                        viewModelProvider.restorePasswordViewModel.apply {
                            login = viewModelProvider.authRootViewModel.getLogin()
                            lock()
                            // unlock runs whatever the outcome. Only a successful restore clears
                            // the old confirmation code and moves to the confirmation screen.
                            restore { success, _ ->
                                unlock()
                                if (success) {
                                    viewModelProvider.restorePasswordViewModel.confirmationCode.postValue(null)
                                    viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.AuthAuthorizeRestoreConfirm)
                                }
                            }
                        }
                    }
                }
                    .addOnFailureListener {
                        // On failure the user is sent to the no-connection screen, whatever the
                        // cause.
                        Log.d("RECAP", it.message.toString())
                        recapchaStarted = false
                        viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.NoConection)
                    }
                    .addOnCanceledListener { Log.d("RECAP", "Cancel")}
                    .addOnCompleteListener {
                        // The result is only available for a successful task
                        if (it.isSuccessful) {
                            Log.d("RECAP", it.result.toString())
                        }
                    }
        }

        binding.passwordInputEditText.apply {
            addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(s: Editable?) {
                    // Runs on every edit. For example, "abc12345" has 8 characters and enables the
                    // button, while 7 characters disable it. The same text is pushed to the auth
                    // view model.
                    binding.authButton.isEnabled = (s.toString().length >= 8)
                    viewModelProvider.authViewModel.password.postValue(s.toString())
                }
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }

        binding.deleteNo.setOnClickListener {
            // deleteMerge runs asynchronously. The state reset and navigation below do not wait
            // for it, so an error dialog can appear after the screen has changed.
            viewModelProvider.mergeViewModel.deleteMerge { result ->
                if (!result.success) {
                    showErrorDialog(result.message ?: mainActivity.getText(R.string.common_unexpected_error))
                }
            }
            // Clears the merge response, the merge flags in preferences and haveMerge, then
            // navigates to the merge-fail screen.
            with (viewModelProvider.mergeViewModel) {
                getMergeResponse.postValue(null)
            }
            with (preferencesRepository) {
                mergeSuccessState.postValue(null)
                mergeInProgress.postValue(false)
            }
            viewModelProvider.authRootViewModel.haveMerge.value = false
            viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.MergeAccountsPhoneFail)
        }

        // Shows the stored login as "XX (XXX) XXX-XX-XX"
        val fullLogin = preferencesRepository.login.value.toString()
        // Reads indices 0 to 11, so the stored login needs at least 12 characters or an index
        // exception is thrown. For a login abcdefghijkl the result is "ab (cde) fgh-ij-kl", which
        // is 18 characters long.
        val formattedLogin = "${fullLogin[0]}${fullLogin[1]} (${fullLogin[2]}${fullLogin[3]}${fullLogin[4]}) ${fullLogin[5]}${fullLogin[6]}${fullLogin[7]}-${fullLogin[8]}${fullLogin[9]}-${fullLogin[10]}${fullLogin[11]}"
        // BufferType.SPANNABLE lets the text be cast to Spannable. Gray covers indices 0 to 2, the
        // first two characters and the space. The second color covers index 4 up to 18, from the
        // first digit inside the parentheses to the end, and leaves index 3 at the default color.
        binding.loginInputEditText.setText(formattedLogin, TextView.BufferType.SPANNABLE)
        (binding.loginInputEditText.text as Spannable).setSpan(
            ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.colorGrayText, context?.theme)),
            0,
            3,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        (binding.loginInputEditText.text as Spannable).setSpan(
            ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.merge_accounts_login_color, context?.theme)),
            4,
            18,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // Undoes the hiding done in onCreateView and moves focus to the password field.
        showPassField()
        loginClick()
        // takeLast(11) drops the first character of a 12-character login. For example,
        // "abcdefghijkl" becomes "bcdefghijkl".
        viewModelProvider.authRootViewModel.phoneNumber.postValue(fullLogin.takeLast(11))

    }

    private fun hidePassField() {
        binding.passwordInputEditText.visibility = View.GONE
        binding.passVisibility.visibility = View.GONE
        binding.restorePasswordLink.visibility = View.GONE
    }

    private fun showPassField() {
        binding.passwordInputEditText.visibility = View.VISIBLE
        binding.passVisibility.visibility = View.VISIBLE
        binding.restorePasswordLink.visibility = View.VISIBLE
        binding.passwordInputEditText.requestFocus()
    }

    private fun loginClick() {
        binding.authButton.setOnClickListener {
            // The password is read when the button is clicked, before the asynchronous check, so
            // later edits do not change what is sent.
            val password = binding.passwordInputEditText.text.toString()
            recapchaStarted = true
            SafetyNet.getClient(requireActivity())
                .verifyWithRecaptcha("RECAPTCHA_SITE_KEY_PLACEHOLDER")
                .addOnSuccessListener(requireActivity()) { response ->
                    recapchaStarted = false
                    val userResponseToken = response.tokenResult
                    // As with restore, an empty token ends the attempt with no feedback.
                    if (!userResponseToken.isNullOrEmpty()) {
                        viewModelProvider.authViewModel.recapchaToken.value = userResponseToken
                        viewModelProvider.authViewModel.apply {
                            // The login comes from authRootViewModel, not from the formatted text
                            // in the field.
                            login(viewModelProvider.authRootViewModel.getLogin(), password) { result ->
                                if (!result.success) {
                                    showErrorDialog(result.message ?: mainActivity.getText(R.string.auth_no_network_message))
                                } else {
                                    // The current tokens are saved before they are replaced, so
                                    // the pre-login pair stays in preferences.
                                    preferencesRepository.oldToken.value = authDataManager.authToken
                                    preferencesRepository.oldRefreshToken.value = authDataManager.refreshToken
                                    // The auth token is replaced only when a value came back, but
                                    // the refresh token is always overwritten, even with null.
                                    if (result.data != null)
                                        authDataManager.authToken = result.data
                                    authDataManager.refreshToken = result.refreshToken
                                    // Registered before finishMerge is called. It removes itself
                                    // on its first emission, so it handles at most one merge
                                    // outcome, then resets all merge state.
                                    viewModelProvider.mergeViewModel.mergeSuccess.observe(viewLifecycleOwner) {
                                        viewModelProvider.mergeViewModel.mergeSuccess.removeObservers(viewLifecycleOwner)
                                        preferencesRepository.mergeInProgress.postValue(false)
                                        preferencesRepository.mergeId.postValue(null)
                                        viewModelProvider.authRootViewModel.haveMerge.postValue(false)
                                        viewModelProvider.mergeViewModel.getMergeResponse.postValue(null)
                                        // true goes to the merge-success screen, and false goes to
                                        // the same fail screen used by the decline button.
                                        if (it) {
                                            viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.MergeAccountsSuccess)
                                        }
                                        else
                                            viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.MergeAccountsPhoneFail)

                                    }
                                    // Failures here only show a dialog. Navigation is left to the
                                    // mergeSuccess observer above.
                                    viewModelProvider.mergeViewModel.finishMerge { result ->
                                        if (!result.success) {
                                            showErrorDialog(
                                                result.message ?: mainActivity.getText(R.string.common_unexpected_error))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                    .addOnFailureListener {
                        // The failure path matches the restore link: the flag is cleared and the
                        // no-connection screen is shown.
                        Log.d("RECAP", it.message.toString())
                        recapchaStarted = false
                        viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.NoConection)
                    }
                    .addOnCanceledListener { Log.d("RECAP", "Cancel")}
                    .addOnCompleteListener {
                        // The result is only available for a successful task
                        if (it.isSuccessful) {
                            Log.d("RECAP", it.result.toString())
                        }
                    }
        }
    }
}
