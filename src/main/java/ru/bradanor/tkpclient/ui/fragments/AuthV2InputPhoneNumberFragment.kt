/*
 * Drives a phone-number-and-password sign-in screen. Typed text is reduced to digits, and when the
 * field's raw text reaches ten characters the auth root view model is asked whether the account
 * exists. A known account reveals the password field and wires the button to a SafetyNet reCAPTCHA
 * check whose token is stored before login; an unknown account wires the button to the
 * registration route. A successful login writes the auth method and tokens into the injected auth
 * data manager. The recapchaStarted flag is shared by the reCAPTCHA callbacks and onResume, and
 * the restore-password link runs the same reCAPTCHA step before its request.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.text.style.URLSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import javax.inject.Inject

import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.auth.IAuthDataManager
import ru.bradanor.tkpclient.client.repository.BaseRepository.Companion.RESPONSE_CODE_UNAUTHORIZED
import ru.bradanor.tkpclient.databinding.FragmentAuthV2InputPhoneNumberBinding
import ru.bradanor.tkpclient.preferences.IPreferenceRepository
import ru.bradanor.tkpclient.ui.utils.NetworkErrorVisualizer
import ru.bradanor.tkpclient.ui.viewmodels.NavigationPosition

class AuthV2InputPhoneNumberFragment : MainActivityDirectFragment() {

  override val showBottomNavigationView = false
  @Inject
  lateinit var preferencesRepository: IPreferenceRepository
  @Inject
  lateinit var authDataManager: IAuthDataManager
  @Inject
  lateinit var networkErrorVisualizer: NetworkErrorVisualizer
  /**
   * Assigned in onCreateView; every listener and helper below reads it, so none of them may run
   * before onCreateView.
   */
  lateinit var binding: FragmentAuthV2InputPhoneNumberBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Injection comes first because the listeners set up in onViewCreated read
    // preferencesRepository and authDataManager, which are lateinit and would throw if still
    // unset.
    mainActivity.applicationComponent.inject(this)
    val binding: FragmentAuthV2InputPhoneNumberBinding =
      DataBindingUtil.inflate(
        inflater, R.layout.fragment_auth_v2_input_phone_number,
        container, false
      )
    this.binding = binding.also {
      // A lifecycle owner is required for LiveData bound in the layout to update the views.
      it.lifecycleOwner = this
      it.authRootViewModel = viewModelProvider.authRootViewModel
      // The button and the password area start hidden, so only the phone input shows until ten raw
      // characters are typed.
      it.authButton.visibility = View.GONE
    }

    hidePassField()
    return binding.root
  }
  /**
   * True from the start of a reCAPTCHA check until one of its callbacks runs; if the fragment
   * resumes while it is still true, no callback has cleared it, so onResume unlocks the inputs
   * itself.
   */
  internal var recapchaStarted = false
  override fun onResume() {
    super.onResume()
    if (recapchaStarted) {
      unlock()
      recapchaStarted = false
    }
  }

  /**
   * Last digit string the phone watcher acted on; an edit that leaves the digits unchanged, such
   * as typing "(" after "8", yields "8" again and is skipped.
   */
  var ll = ""
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.loginInputEditText.addTextChangedListener(
      object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
          // keep digits only
          val phoneText = s.toString().replace("[^\\d]".toRegex(), "")
          // The 11-digit cap applies to the digit string, while the branches below test the
          // field's rawText; with more than ten raw characters neither branch runs. Example: "+7
          // (912) 345-67-89" gives "79123456789", 11 digits, and passes.
          if (phoneText != ll && phoneText.length <= 11) {
            ll = phoneText
            binding.loginInputEditText.isEnabled = true
            // Dropping below ten characters hides any result of an earlier account check: the
            // button and the password field disappear again.
            if (binding.loginInputEditText.rawText.length < 10) {
              binding.authButton.visibility = View.GONE
              hidePassField()
            } else if (binding.loginInputEditText.rawText.length == 10) {
              // Locked before the asynchronous account check and unlocked as the first step of its
              // callback, so the number cannot be edited while the request runs.
              lock()
              binding.authButton.visibility = View.VISIBLE
              hideSberBlock()

              viewModelProvider.authRootViewModel.phoneNumber.value = phoneText.take(11)
              viewModelProvider.authRootViewModel.checkIfAccountExists {
                unlock()
                if (it.success) {
                  if (it.data == true) {
                    binding.authButton.text = "Войти"

                    // Enabled only with a password of at least 8 characters and a raw login of
                    // exactly 10; the password watcher later re-evaluates only the length.
                    binding.authButton.isEnabled = binding.passwordInputEditText.text.toString()
                      .length >= 8 && binding.loginInputEditText.rawText.length == 10

                    binding.authRootViewModel?.activePasswordInput?.value = true
                    showPassField()
                    hideSberBlock()
                    // - показываем поле ввода пароля

                    binding.authButton.setOnClickListener {
                      // Each account check replaces this click listener, so only the latest result
                      // decides what the button does.
                      lock()
                      val password = binding.passwordInputEditText.text.toString()

                      // Set before the check starts; each callback clears it so onResume does not
                      // unlock a second time.
                      recapchaStarted = true

                      // The success listener is scoped to the activity and is removed when the
                      // activity stops; the failure, cancel and complete listeners below are not
                      // scoped.
                      SafetyNet.getClient(requireActivity())
                        .verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
                        .addOnSuccessListener(
                          requireActivity(),
                            OnSuccessListener { response ->
                              recapchaStarted = false
                            // Indicates communication with reCAPTCHA service was
                            // successful.

                            val userResponseToken = response.tokenResult

                            // Login proceeds only with a non-empty token; an empty or missing one
                            // is recorded to Crashlytics and the inputs are unlocked.
                            if (userResponseToken?.isNotEmpty() == true && userResponseToken != null) {
                              // The token is stored in the auth view model before the login is
                              // formatted and the login call is made.
                              viewModelProvider.authViewModel.recapchaToken.value = userResponseToken

                              viewModelProvider.authRootViewModel.fixLogin()
                              // - форматируем номер телефона для метода login
                              viewModelProvider.authViewModel.login(
                                viewModelProvider.authRootViewModel.getLogin(),
                                password
                              ) { result ->
                                unlock()
                                // Unlock runs first on every outcome. A failure with the
                                // unauthorized code navigates to Unauthorized, any other failure
                                // to NoAuth, and nothing navigates once the fragment is detached.
                                if (!result.success) {
                                  if (!isAdded) return@login
                                  if (result.code == RESPONSE_CODE_UNAUTHORIZED) {
                                    viewModelProvider.mainStateViewModel
                                      .goToNavigationPosition(NavigationPosition.Unauthorized)
                                    return@login
                                  }
                                  viewModelProvider.mainStateViewModel
                                    .goToNavigationPosition(NavigationPosition.NoAuth)
                                  return@login
                                }

                                // On success the auth token is overwritten only when data is
                                // non-null, while the refresh token is assigned even when it is
                                // null.
                                viewModelProvider.authRootViewModel.haveMerge.postValue(false)
                                authDataManager.authMethod = 1
                                result.data?.let { authDataManager.authToken = it }
                                val refreshToken = result.refreshToken
                                authDataManager.refreshToken = refreshToken

                              }
                            } else {
                              unlock()
                              Firebase.crashlytics.recordException(Exception("Recaptcha error"))
                            }
                          }
                        )
                        .addOnFailureListener (
                          OnFailureListener { e ->
                            recapchaStarted = false
                            unlock()
                            // Failures are matched by exact message text. The
                            // connection-unavailable text navigates to NoConection, the
                            // session-timeout text is ignored after unlocking, any other message
                            // goes to showFailResult, and a null message shows nothing.
                            when (val message = e.message) {
                              "7: Internet Connection Unavailable" -> viewModelProvider.mainStateViewModel
                                .goToNavigationPosition(NavigationPosition.NoConection)
                              "15: Session Timeout" -> return@OnFailureListener
                              else -> if (message != null) showFailResult(message, null, false, null)
                            }
                          }
                        ).addOnCanceledListener {
                          Log.d("RECAP", "Cancel")
                          recapchaStarted = false
                        }.addOnCompleteListener {
                          // The complete listener also fires after success, failure or
                          // cancellation, so the flag ends false whatever the outcome.
                          Log.d("RECAP", "Complete")
                          recapchaStarted = false
                        }
                    }
                    // The account-check callback can arrive after the fragment has been detached,
                    // so the title is touched only while it is added.
                    if (isAdded) {
                      binding.titleMain.visibility = View.VISIBLE
                      binding.titleMain.text = mainActivity.getString(R.string.user_already_registered)
                    }
                  } else {
                    // For a new account the phone field is disabled, the stored registration
                    // password is cleared, the welcome-screen flag is reset, and the button only
                    // formats the login and opens AuthRegister.
                    binding.authButton.text = "Продолжить"
                    binding.loginInputEditText.isEnabled = false
                    mainActivity.hideKeyboardFor(binding.loginInputEditText)
                    viewModelProvider.registerViewModel.password.postValue(null)
                    preferencesRepository.welcomeScreenShown.postValue(false)
                    binding.authButton.visibility = View.VISIBLE
                    binding.authButton.isEnabled = binding.loginInputEditText.rawText.length == 10
                    hidePassField()
                    hideSberBlock()
                    binding.authButton.setOnClickListener {
                      viewModelProvider.authRootViewModel.fixLogin()
                      viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.AuthRegister)
                    }
                    binding.titleMain.visibility = View.VISIBLE
                    binding.titleMain.text = context?.getString(R.string.sms_confirm_text) ?: ""
                  }
                } else if (it.code != 403) {
                  showErrorDialog(it.message ?: mainActivity.getText(R.string.common_unexpected_error))
                }
              }
            }
          }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
      }
    )


    // Tapping either background layout clears focus from both inputs and hides the keyboard.
    binding.parentLayout.setOnClickListener { removeFocus(it) }
    binding.parentLayout2.setOnClickListener { removeFocus(it) }
    binding.backLayout.setOnClickListener {
        mainActivity.onBackPressed()
    }

    binding.passVisibility.setOnClickListener {
      // A null transformation means the password is shown as plain text; each tap flips between
      // masked with the closed-eye icon and plain with the open-eye icon.
      if (binding.passwordInputEditText.transformationMethod == null) {
        binding.passwordInputEditText.transformationMethod = PasswordTransformationMethod()
        binding.passVisibility.setImageDrawable(
          ResourcesCompat.getDrawable(
            resources,
            R.drawable.ic_eye_closed,
            requireContext().theme
          )
        )
      } else {
        binding.passwordInputEditText.transformationMethod = null
        binding.passVisibility.setImageDrawable(
          ResourcesCompat.getDrawable(
            resources,
            R.drawable.ic_eye_open,
            requireContext().theme
          )
        )
      }
    }

    // Same reCAPTCHA flow as login, but the token goes to restorePasswordViewModel, no complete
    // listener is attached, and an empty token ends the flow with no message.
    binding.restorePasswordLink.setOnClickListener {
      recapchaStarted = true
      SafetyNet.getClient(requireActivity())
        .verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
        .addOnSuccessListener(
          requireActivity(),
          OnSuccessListener { response ->
            recapchaStarted = false
            // Indicates communication with reCAPTCHA service was
            // successful.
            val userResponseToken = response.tokenResult

            if (userResponseToken?.isNotEmpty() == true && userResponseToken != null) {
              viewModelProvider.restorePasswordViewModel.recapchaToken.value = userResponseToken
              viewModelProvider.authRootViewModel.fixLogin()
              // - форматируем номер телефона для метода login
              viewModelProvider.restorePasswordViewModel.apply {
                // Inside apply, this.login is the restore view model's login, filled from the
                // formatted phone number.
                this.login = viewModelProvider.authRootViewModel.getLogin()
                lock(); restore { success, message ->
                  unlock()
                  if (success) {
                    // The confirmation code is posted as null before navigating to the
                    // restore-confirm position.
                    viewModelProvider.restorePasswordViewModel.confirmationCode.postValue(null)
                    viewModelProvider.mainStateViewModel.goToNavigationPosition(
                      NavigationPosition.AuthAuthorizeRestoreConfirm
                    )
                  } else {
                    showErrorDialog(message ?: mainActivity.getText(R.string.common_unexpected_error))
                  }
                }
              }
            }
          }
        )
        .addOnFailureListener(
          OnFailureListener { e ->
            recapchaStarted = false
            unlock()
            when (val message = e.message) {
              "15: Session Timeout" -> return@OnFailureListener
              "7: Internet Connection Unavailable" -> viewModelProvider.mainStateViewModel
                .goToNavigationPosition(NavigationPosition.NoConection)
              else -> if (message != null) showFailResult(message, null, false, null)
            }
          }
        )
        .addOnCanceledListener {
          Log.d("RECAP", "Cancel")
          recapchaStarted = false
        }
    }
    binding.passwordInputEditText.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        // Only length is checked: "1234567" disables the button, "12345678" enables it. Every edit
        // is also mirrored into authViewModel.password.
        binding.authButton.isEnabled = s.toString().length >= 8
        viewModelProvider.authViewModel.password.postValue(s.toString())
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
    // Prefills the phone field from the stored login: "+79123456789" drops two characters and
    // "++79123456789" drops three, both giving "9123456789". Null, empty or "+" skips prefill.
    val l = viewModelProvider.authRootViewModel.getLogin()
    Log.d("123", l + ", " + viewModelProvider.authRootViewModel.phoneNumber.value + ", " + viewModelProvider.authViewModel.authDataManager.login + ", " + preferencesRepository.login.value)
    // setText fires the phone watcher above, so a prefill with ten raw characters starts the
    // account check immediately.
    if (l != null && l.isNotEmpty() && l != "+") {
      if (l.startsWith("++"))
        binding.loginInputEditText.setText(l.substring(3))
      else
        binding.loginInputEditText.setText(l.substring(2))
    }
  }

  private fun removeFocus(view: View) {
    binding.loginInputEditText.clearFocus()
    binding.passwordInputEditText.clearFocus()
    mainActivity.hideKeyboardFor(view)
  }

  /**
   * Each URLSpan gets a replacement over the same range with the same URL that draws without an
   * underline in colorAccent; API 23 and above resolve the color through the theme.
   */
  private fun removeLinksUnderline(textView: TextView) {
    val spannableString = SpannableString(textView.text)

    val spans = spannableString.getSpans(0, spannableString.length, URLSpan::class.java)
    for (span in spans) {
      val start = spannableString.getSpanStart(span)
      val end = spannableString.getSpanEnd(span)

      val url = span.url
      val noUnderlineSpan = object : URLSpan(url) {
        override fun updateDrawState(ds: TextPaint) {
          super.updateDrawState(ds)

          ds.isUnderlineText = false


          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            ds.color = textView.resources.getColor(R.color.colorAccent, textView.context.theme)
          } else {
            ds.color = textView.resources.getColor(R.color.colorAccent)
          }
        }
      }

      spannableString.setSpan(noUnderlineSpan, start, end, 0)
    }

    textView.text = spannableString
  }

  /**
   * Makes backLayout invisible, the state in which backPressed does nothing.
   */
  private fun showSberBlock() {
    binding.backLayout.visibility = View.INVISIBLE
  }
  /**
   * Makes backLayout visible, which is the condition backPressed tests before resetting the
   * screen.
   */
  fun hideSberBlock() {
    binding.backLayout.visibility = View.VISIBLE
  }
  /**
   * The password input, its visibility toggle and the restore link are always hidden or shown
   * together.
   */
  fun hidePassField() {
    binding.passwordInputEditText.visibility = View.GONE
    binding.passVisibility.visibility = View.GONE
    binding.restorePasswordLink.visibility = View.GONE
  }
  fun showPassField() {
    binding.passwordInputEditText.visibility = View.VISIBLE
    binding.passVisibility.visibility = View.VISIBLE
    binding.restorePasswordLink.visibility = View.VISIBLE
    mainActivity.hideKeyboardFor(binding.loginInputEditText)
    // Once the password field appears, the phone number is frozen so the checked account cannot
    // change underneath the password.
    binding.loginInputEditText.isEnabled = false
  }
  /**
   * Returns true when it consumed the press. With backLayout visible it clears the title and both
   * inputs; clearing the phone text fires the watcher with an empty string, which hides the button
   * and the password field. It returns false when nothing was reset.
   */
  fun backPressed(): Boolean {
    return if (binding.backLayout.visibility == View.VISIBLE) {
      binding.titleMain.visibility = View.GONE
      binding.titleMain.text = mainActivity.getString(R.string.user_already_registered)
      binding.loginInputEditText.setText("")
      binding.passwordInputEditText.setText("")
      binding.backLayout.visibility = View.INVISIBLE
      true
    } else
      false
  }
}
