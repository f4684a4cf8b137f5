/*
 * Shows a password screen that runs a SafetyNet reCAPTCHA check before either logging in or asking
 * for a password restore. The binding is created in onCreateView and must exist before
 * onViewCreated attaches the listeners. As the user types, the password goes to authViewModel and
 * the auth button turns on or off. A non-empty reCAPTCHA token is stored on the matching view
 * model, which is then called with the login from authRootViewModel; its callback picks the next
 * navigation position. All check callbacks and onResume share the recapchaStarted flag.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.google.android.gms.safetynet.SafetyNet
import javax.inject.Inject
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.auth.IAuthDataManager
import ru.bradanor.tkpclient.databinding.FragmentAuthV2AuthorizeBinding
import ru.bradanor.tkpclient.preferences.IPreferenceRepository
import ru.bradanor.tkpclient.ui.activities.MainActivity
import ru.bradanor.tkpclient.ui.viewmodels.NavigationPosition

class AuthV2AuthorizeFragment : MainActivityDirectFragment() {

    override val showBottomNavigationView = false

    /**
     * Assigned in onCreateView; any listener that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAuthV2AuthorizeBinding

    @Inject
    lateinit var authDataManager : IAuthDataManager

    @Inject
    lateinit var preferenceRepository: IPreferenceRepository

    /**
     * Set to true when a reCAPTCHA check starts, and reset by its success, failure or cancel
     * callback.
     */
    internal var recapchaStarted = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_auth_v2_authorize, container, false)
        // Lets LiveData bound in the layout update the views while this fragment's lifecycle is
        // active.
        binding.lifecycleOwner = this

        // Model
        binding.authViewModel = viewModelProvider.authViewModel

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The flag is still true only if no check callback has reset it since the tap. In that
        // case unlock is called once, and clearing the flag makes later resumes skip it.
        if(recapchaStarted){
            this.unlock()
            recapchaStarted = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.passwordInputEditText.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                if(binding.authButton != null){
                    // Length gate: seven characters leave the button disabled, and eight or more
                    // enable it.
                    binding.authButton.isEnabled = s.toString().length >= 8
                }
                // postValue hands the value to the main thread later, so observers may see it
                // after this call returns.
                viewModelProvider.authViewModel.password.postValue(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        binding.authButton.setOnClickListener{
            // Read at tap time, so login uses the text as it was when tapped, even if it changes
            // while reCAPTCHA is open.
            val password = binding.passwordInputEditText.text.toString()
            recapchaStarted = true
            SafetyNet.getClient(requireActivity()).verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
                .addOnSuccessListener(
                    requireActivity()
                ) { response ->
                    // Indicates communication with reCAPTCHA service was
                    // successful.
                    recapchaStarted = false
                    val userResponseToken = response.tokenResult
                    // Login runs only for a non-null, non-empty token; otherwise the callback does
                    // nothing and the screen stays as it is.
                    if (!userResponseToken.isNullOrEmpty() && userResponseToken.isNotEmpty()) {
                        viewModelProvider.authViewModel.recapchaToken.value = userResponseToken
                        // Only a successful result is handled here; any other result runs no code
                        // in this callback.
                        viewModelProvider.authViewModel.login(viewModelProvider.authRootViewModel.getLogin(), password) { result ->
                            if(result.success){
                                // The current tokens are copied to oldToken and oldRefreshToken
                                // before refreshToken is overwritten; reversing the order would
                                // store the new refresh token as the old one.
                                this@AuthV2AuthorizeFragment.preferenceRepository.oldToken.value = authDataManager.authToken
                                this@AuthV2AuthorizeFragment.preferenceRepository.oldRefreshToken.value = authDataManager.refreshToken
                                authDataManager.refreshToken = result.refreshToken
                                MainActivity.unAuth.postValue(false)
                                val mainCode = mainActivity.preferenceRepository.encryptedPinCode.value
                                // A null or blank stored PIN leads to SetPinCode; any other value
                                // leads to InputPinCode.
                                if(mainCode.isNullOrBlank()){
                                    // Set and Input
                                    viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.SetPinCode)
                                }else{
                                    // Auto Auth
                                    viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.InputPinCode)
                                }
                            }

                        }
                    }

                }
                .addOnFailureListener { e ->
                    recapchaStarted = false
                    Log.d("RECAP", e.message.toString())
                    // Any failure of the reCAPTCHA task, whatever its cause, goes to the
                    // NoConection position.
                    viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.NoConection)
                }
                .addOnCanceledListener {
                    recapchaStarted = false
                    // Cancel only clears the flag and logs; the user stays on this screen.
                    Log.d("RECAP", "Cancel")
                }

        }

        binding.passVisibility.setOnClickListener{

            // A null transformation means the text is shown in plain form, so a tap masks it and
            // sets the closed-eye icon; otherwise it unmasks the text and sets the open-eye icon.
            if(binding.passwordInputEditText.transformationMethod == null){
                // Hide
                binding.passwordInputEditText.transformationMethod = PasswordTransformationMethod()
                binding.passVisibility.setImageDrawable(
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_eye_closed, requireContext().theme))

            }else{
                // Show
                binding.passwordInputEditText.transformationMethod = null
                binding.passVisibility.setImageDrawable(
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_eye_open, requireContext().theme))
            }

        }

        binding.restorePasswordLink.setOnClickListener{
            recapchaStarted = true
            SafetyNet.getClient(requireActivity()).verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
                .addOnSuccessListener(
                    requireActivity()
                ) { response ->
                    // Indicates communication with reCAPTCHA service was
                    // successful.
                    recapchaStarted = false
                    val userResponseToken = response.tokenResult
                    // Same token rule as the login path: nothing happens without a non-empty
                    // token.
                    if (!userResponseToken.isNullOrEmpty() && userResponseToken.isNotEmpty()) {
                        viewModelProvider.restorePasswordViewModel.recapchaToken.value = userResponseToken
                        viewModelProvider.restorePasswordViewModel.login = viewModelProvider.authRootViewModel.getLogin()
                        // lock is called before the restore request, and its callback calls unlock
                        // first, whatever the result.
                        this.lock()
                        viewModelProvider.restorePasswordViewModel.restore { result, _ ->
                            this.unlock()
                            // Success Restore request
                            if(result){
                                // The confirmation code is cleared before navigating, so the
                                // confirm screen starts with a null code.
                                viewModelProvider.restorePasswordViewModel.confirmationCode.postValue(null)
                                viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.AuthAuthorizeRestoreConfirm)
                            }
                        }

                    }

                }
                .addOnFailureListener { e ->
                    recapchaStarted = false
                    Log.d("RECAP", e.message.toString())
                    // As on the login path, a failed check leads to NoConection and a cancel only
                    // logs.
                    viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.NoConection)
                }
                .addOnCanceledListener {
                    recapchaStarted = false
                    Log.d("RECAP", "Cancel")
                }

        }

    }

}
