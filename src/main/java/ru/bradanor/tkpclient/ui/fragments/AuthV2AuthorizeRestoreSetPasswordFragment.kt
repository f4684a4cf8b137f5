/*
 * Drives the screen where a user sets a new password during restore. Two text watchers check the
 * password against five rules and against its confirmation, and the results repaint five rule
 * lines, set field errors and toggle the confirm button. Pressing confirm re-checks both fields
 * and then runs a reCAPTCHA check through SafetyNet. A non-empty token is stored in
 * restorePasswordViewModel, and restorePassword is called while the UI is locked. The
 * recapchaStarted flag is shared by the click handler, both reCAPTCHA listeners and onResume, and
 * navigation goes through mainStateViewModel.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import com.google.android.gms.safetynet.SafetyNet

import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.databinding.FragmentAuthV2AuthorizeRestoreSetPasswordBinding
import ru.bradanor.tkpclient.ui.utils.ConfirmPasswordTextWatcher
import ru.bradanor.tkpclient.ui.utils.FormattingTextWatcherBase
import ru.bradanor.tkpclient.ui.utils.PasswordWithPoliticsTextWatcher
import ru.bradanor.tkpclient.ui.viewmodels.NavigationPosition

class AuthV2AuthorizeRestoreSetPasswordFragment: MainActivityDirectFragment() {
    override val showBottomNavigationView = false

    /**
     * Assigned in onCreateView and used by every later callback; because it is lateinit, reading
     * it before onCreateView has run throws.
     */
    lateinit var binding: FragmentAuthV2AuthorizeRestoreSetPasswordBinding

    /**
     * Set to true when the confirm click starts reCAPTCHA, and cleared by either reCAPTCHA
     * listener; onResume unlocks and clears it if it is still true when the fragment resumes.
     */
    internal var recapchaStarted = false

    /**
     * Only builds the binding and attaches the view model; all listeners and observers are wired
     * later in onViewCreated, which depends on binding being set here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_auth_v2_authorize_restore_set_password,
            container,
            false
        )

        // Lets LiveData-backed expressions in the layout follow this fragment's lifecycle and
        // refresh without manual calls.
        binding.lifecycleOwner = this

        // The confirm watcher below compares against restorePasswordViewModel.password rather than
        // reading the password edit text, so that LiveData must hold the current password for the
        // match check to work.
        binding.restorePasswordViewModel = viewModelProvider.restorePasswordViewModel

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Both reCAPTCHA listeners clear the flag themselves, so this branch runs only when the
        // fragment resumes with the flag still set after a confirm click; it unlocks and clears
        // the flag so later resumes do nothing.
        if (recapchaStarted) {
            unlock()
            recapchaStarted = false
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starting state before any typing: each rule line shows the red cross icon, and the
        // policy observer below replaces these icons whenever a new policy state arrives.
        binding.line1.setCompoundDrawablesWithIntrinsicBounds(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_red_cross,
                requireContext().theme
            ), null, null, null
        )
        binding.line2.setCompoundDrawablesWithIntrinsicBounds(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_red_cross,
                requireContext().theme
            ), null, null, null
        )
        binding.line2.setCompoundDrawablesWithIntrinsicBounds(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_red_cross,
                requireContext().theme
            ), null, null, null
        )
        binding.line3.setCompoundDrawablesWithIntrinsicBounds(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_red_cross,
                requireContext().theme
            ), null, null, null
        )
        binding.line4.setCompoundDrawablesWithIntrinsicBounds(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_red_cross,
                requireContext().theme
            ), null, null, null
        )
        binding.line5.setCompoundDrawablesWithIntrinsicBounds(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_red_cross,
                requireContext().theme
            ), null, null, null
        )


        // The lambda yields the view model's password, or an empty string while that LiveData is
        // null, so with no password set the confirmation is compared against an empty value.
        val watcherConfirmPassword = ConfirmPasswordTextWatcher(
            binding.confirmPasswordInputEditText,
            binding.confirmPasswordInputLayout,  {
                this.viewModelProvider.restorePasswordViewModel.password.value ?: ""
            })
        binding.confirmPasswordInputEditText.addTextChangedListener(watcherConfirmPassword)


        // Checks the password field against the rules and publishes the outcome through
        // policyState, which is observed right after.
        val watcherPassword = PasswordWithPoliticsTextWatcher(
            binding.passwordInputEditText,
            binding.passwordInputLayout
        )

        // Observed with viewLifecycleOwner, so the observer goes away with the view. For each
        // state it first repaints the five lines, then sets the field errors and may disable the
        // confirm button.
        watcherPassword.policyState.observe(this.viewLifecycleOwner, { state ->
            if (state.allRulesMet) {
                // When every rule is met, all five lines turn green with a check icon, and neither
                // the isEmpty pass nor the per-line passes run.
                binding.line1.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.green_check,
                        requireContext().theme
                    )
                )
                binding.line2.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.green_check,
                        requireContext().theme
                    )
                )
                binding.line3.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.green_check,
                        requireContext().theme
                    )
                )
                binding.line4.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.green_check,
                        requireContext().theme
                    )
                )
                binding.line5.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.green_check,
                        requireContext().theme
                    )
                )

                binding.line1.setCompoundDrawablesWithIntrinsicBounds(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_check_icon,
                        requireContext().theme
                    ), null, null, null
                )
                binding.line2.setCompoundDrawablesWithIntrinsicBounds(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_check_icon,
                        requireContext().theme
                    ), null, null, null
                )
                binding.line3.setCompoundDrawablesWithIntrinsicBounds(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_check_icon,
                        requireContext().theme
                    ), null, null, null
                )
                binding.line4.setCompoundDrawablesWithIntrinsicBounds(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_check_icon,
                        requireContext().theme
                    ), null, null, null
                )
                binding.line5.setCompoundDrawablesWithIntrinsicBounds(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_check_icon,
                        requireContext().theme
                    ), null, null, null
                )
            } else {
                // This all-red pass only applies when isEmpty is true. The per-line passes below
                // then repaint every line either way.
                if (state.isEmpty) {
                    binding.line1.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.colorTextRed,
                            requireContext().theme
                        )
                    )
                    binding.line2.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.colorTextRed,
                            requireContext().theme
                        )
                    )
                    binding.line3.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.colorTextRed,
                            requireContext().theme
                        )
                    )
                    binding.line4.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.colorTextRed,
                            requireContext().theme
                        )
                    )
                    binding.line5.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.colorTextRed,
                            requireContext().theme
                        )
                    )

                    binding.line1.setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_red_cross,
                            requireContext().theme
                        ), null, null, null
                    )
                    binding.line2.setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_red_cross,
                            requireContext().theme
                        ), null, null, null
                    )
                    binding.line3.setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_red_cross,
                            requireContext().theme
                        ), null, null, null
                    )
                    binding.line4.setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_red_cross,
                            requireContext().theme
                        ), null, null, null
                    )
                    binding.line5.setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_red_cross,
                            requireContext().theme
                        ), null, null, null
                    )


                }
                // Flags map to lines out of order: hasMinLength to line1, hasDigit to line2,
                // hasUppercase to line3, hasLowercase to line4, hasSpecialSymbol to line5. Keep the
                // green pass and the red pass below using the same mapping.
                if (state.hasMinLength) {
                    binding.line1.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.green_check,
                            requireContext().theme
                        )
                    )
                    binding.line1.setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_check_icon,
                            requireContext().theme
                        ), null, null, null
                    )
                }
                if (state.hasDigit) {
                    binding.line2.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.green_check,
                            requireContext().theme
                        )
                    )
                    binding.line2.setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_check_icon,
                            requireContext().theme
                        ), null, null, null
                    )
                }
                if (state.hasUppercase) {
                    binding.line3.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.green_check,
                            requireContext().theme
                        )
                    )
                    binding.line3.setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_check_icon,
                            requireContext().theme
                        ), null, null, null
                    )
                }
                if (state.hasLowercase) {
                    binding.line4.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.green_check,
                            requireContext().theme
                        )
                    )
                    binding.line4.setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_check_icon,
                            requireContext().theme
                        ), null, null, null
                    )
                }
                if (state.hasSpecialSymbol) {
                    binding.line5.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.green_check,
                            requireContext().theme
                        )
                    )
                    binding.line5.setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_check_icon,
                            requireContext().theme
                        ), null, null, null
                    )
                }

                if (!state.hasMinLength) {
                    binding.line1.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.colorTextRed,
                            requireContext().theme
                        )
                    )
                    binding.line1.setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_red_cross,
                            requireContext().theme
                        ), null, null, null
                    )
                }
                if (!state.hasDigit) {
                    binding.line2.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.colorTextRed,
                            requireContext().theme
                        )
                    )
                    binding.line2.setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_red_cross,
                            requireContext().theme
                        ), null, null, null
                    )
                }
                if (!state.hasUppercase) {
                    binding.line3.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.colorTextRed,
                            requireContext().theme
                        )
                    )
                    binding.line3.setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_red_cross,
                            requireContext().theme
                        ), null, null, null
                    )
                }
                if (!state.hasLowercase) {
                    binding.line4.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.colorTextRed,
                            requireContext().theme
                        )
                    )
                    binding.line4.setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_red_cross,
                            requireContext().theme
                        ), null, null, null
                    )
                }
                if (!state.hasSpecialSymbol) {
                    binding.line5.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.colorTextRed,
                            requireContext().theme
                        )
                    )
                    binding.line5.setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_red_cross,
                            requireContext().theme
                        ), null, null, null
                    )
                }
            }

            // allRulesMet is set only when every rule passes, the same state that paints every
            // line green above.
            var correct = state.allRulesMet

            // Even with every rule met, the button is never enabled here; this block can only
            // disable it on a mismatch, and enabling is left to onWatchedFieldValueChanged.
            if (correct) {
                binding.confirmPasswordInputLayout.error = null
                binding.passwordInputLayout.error = null

                // Compares the raw text of both edit texts, so a confirmation of "Abc123!" against
                // a password of "Abc123!x" counts as a mismatch even though the password itself
                // passes every rule.
                val p1 = binding.passwordInputEditText.text.toString()
                val p2 = binding.confirmPasswordInputEditText.text.toString()

                if (p1 != p2) {
                    binding.confirmButton.isEnabled = false

                    // Whatever checkOnErrorInternal returns becomes the confirm field's error;
                    // when the texts match, this step is skipped and both errors stay cleared from
                    // the lines above.
                    binding.confirmPasswordInputLayout.error = watcherConfirmPassword.checkOnErrorInternal()
                }

            } else {
                // Any failed rule disables the button and refreshes both fields' errors from their
                // watchers, even if the user has not typed in the confirm field yet.
                binding.confirmButton.isEnabled = false
                binding.confirmPasswordInputLayout.error = watcherConfirmPassword.checkOnErrorInternal()
                binding.passwordInputLayout.error = watcherPassword.checkOnErrorInternal()
            }
        })
        // Attached only after policyState is observed, so the observer above reacts only to states
        // this watcher publishes from the password field.
        binding.passwordInputEditText.addTextChangedListener(watcherPassword)

        // Tapping the background or the rules block clears focus from both password fields and
        // hides the keyboard.
        binding.parentLayout.setOnClickListener {
            removeFocus(it)
        }
        binding.passRestrictions.setOnClickListener {
            removeFocus(it)
        }

        // Back jumps straight to phone-number input, whereas cancelLink below steps back with
        // goBack.
        binding.backLayout.setOnClickListener {
            viewModelProvider.mainStateViewModel
                .goToNavigationPosition(NavigationPosition.AuthInputPhoneNumber)
        }

        // Both the button callback and the confirm click iterate over this array, so a field can
        // gate the button only if its watcher is listed here.
        val bases = arrayOf<FormattingTextWatcherBase>(
            watcherPassword,
            watcherConfirmPassword
        )

        // Rebuilds the button state from scratch each time: the button is enabled unless some
        // watcher reports an error. For example, a valid password paired with a confirm watcher in
        // error leaves the button disabled.
        val onWatchedFieldValueChanged: (() -> Unit) = {
            val button = binding.confirmButton
            if (button != null) {
                button.isEnabled = true

                for (elem in bases) {
                    if (elem.isError()) {
                        button.isEnabled = false
                        break
                    }
                }
            }
        }

        // Each watcher holds this callback as onAfterTextChangedCall. The policy observer also
        // writes confirmButton.isEnabled, so whichever of the two runs last for an edit decides
        // the button state.
        bases.forEach {
            it.onAfterTextChangedCall = onWatchedFieldValueChanged
        }

        // Called once now so the button starts out matching the watchers' current error state,
        // before any text changes.
        onWatchedFieldValueChanged.invoke()

        binding.confirmButton.setOnClickListener {
            // checkOnError runs on every watcher before any early return, so all failing fields
            // show their errors at once instead of only the first one.
            for (elem in bases) {
                elem.checkOnError()
            }

            for (elem in bases) {
                if (elem.isError()) {
                    return@setOnClickListener
                }
            }

            // Set before the request so that onResume can unlock if the fragment resumes before
            // either listener has cleared the flag.
            recapchaStarted = true
            // The success listener is registered against the activity, tying it to the activity's
            // lifecycle; the failure listener is registered without one.
            SafetyNet.getClient(requireActivity()).verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
                .addOnSuccessListener(requireActivity()) { response ->
                    val success = response.tokenResult

                    recapchaStarted = false

                    // A null or empty token leaves the screen as it is: there is no lock, no
                    // restore request and no error shown, and the flag is already cleared.
                    if (!success.isNullOrEmpty()) {
                        viewModelProvider.restorePasswordViewModel.recapchaToken.value = success
                        // Locks only after a usable token is stored; the restorePassword callback
                        // unlocks first, whatever the result.
                        lock()
                        viewModelProvider.restorePasswordViewModel.restorePassword {
                            unlock()
                            if (!it.success) {
                                // When the failed result carries no message of its own, the common
                                // unexpected-error text is used instead.
                                val message = it.message ?: mainActivity.getText(
                                    R.string.common_unexpected_error)

                                showErrorDialog(message)
                            }
                        }
                    }

                }.addOnFailureListener {
                    // A failed reCAPTCHA call clears the flag, unlocks the UI and sends the user
                    // to the NoConection position rather than showing an error on this screen.
                    recapchaStarted = false
                    unlock()
                    viewModelProvider.mainStateViewModel
                        .goToNavigationPosition(NavigationPosition.NoConection)

                }
        }

        binding.cancelLink.setOnClickListener {
            viewModelProvider.mainStateViewModel
                .goBack()
        }

        // Observed with viewLifecycleOwner; null values are ignored, so only an explicit true or
        // false triggers a reaction.
        viewModelProvider.restorePasswordViewModel.restorePasswordInMergeAccsResult.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it) {
                    // Observers are removed before navigating, so a later delivery of the same
                    // true value to this view cannot trigger a second navigation.
                    viewModelProvider.restorePasswordViewModel.restorePasswordInMergeAccsResult.removeObservers(viewLifecycleOwner)
                    viewModelProvider.mainStateViewModel
                        .goToNavigationPosition(NavigationPosition.MergeAccountsLoginPhone)
                } else {
                    // Uses fixed text rather than a string resource, and is shown through
                    // showFailResult, not the error dialog used for restorePassword failures.
                    val message = "Не удалось изменить пароль"

                    showFailResult(message)
                }
            }
        }


    }

    /**
     * Clears focus from both password fields so neither keeps the cursor, then asks mainActivity
     * to hide the keyboard for the tapped view.
     */
    private fun removeFocus(v: View) {
        binding.passwordInputEditText.clearFocus()
        binding.confirmPasswordInputEditText.clearFocus()

        mainActivity.hideKeyboardFor(v)
    }
}
