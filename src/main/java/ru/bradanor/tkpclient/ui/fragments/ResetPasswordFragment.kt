/*
 * Presents a password-reset form with three fields: old password, new password and confirmation.
 * On view creation it clears both the fields and the shared view model's password values. It then
 * attaches one text watcher per field and repaints five rule lines from the new-password watcher's
 * policy state. The confirm button stays enabled only while no watcher is in error. A confirm
 * click forces every watcher to check itself and navigates to the change-password position only if
 * none remains in error. `binding` is assigned in onCreateView, and the toolbar getter and
 * onViewCreated both depend on that having run first.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.os.Bundle
import android.util.Log
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat

import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.databinding.FragmentResetPasswordBinding
import ru.bradanor.tkpclient.ui.utils.ConfirmPasswordTextWatcher
import ru.bradanor.tkpclient.ui.utils.FormattingTextWatcherBase
import ru.bradanor.tkpclient.ui.utils.PasswordTextWatcher
import ru.bradanor.tkpclient.ui.utils.PasswordWithPoliticsTextWatcher
import ru.bradanor.tkpclient.ui.viewmodels.NavigationPosition

/**
 * The screen uses the toolbar from its own layout as the action bar and declines the bottom
 * navigation view through the flag below.
 */
class ResetPasswordFragment : FragmentWithActionBar() {
    /**
     * Assigned only in onCreateView, so reading it earlier, for example through getActionBarView,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentResetPasswordBinding
    override fun getActionBarView(): Toolbar = binding.defaultActionBar
    /**
     * A constant false that this screen reports for the bottom navigation view, unlike screens
     * that return true here.
     */
    override val showBottomNavigationView: Boolean = false

    /**
     * Looks up the string resource through mainActivity on every call instead of caching it, so
     * the title follows the current configuration.
     */
    override fun getActionBarTitle(): String = mainActivity.getText(R.string.reset_password_title).toString()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentResetPasswordBinding.inflate(inflater, container, false)
        // Setting a lifecycle owner lets LiveData expressions in the layout refresh while this
        // fragment is active.
        binding.lifecycleOwner = this
        // The layout gets the same view model instance this fragment later clears and reads, so
        // both work on one shared state.
        binding.resetPasswordViewModel = viewModelProvider.resetPasswordViewModel
        return binding.root
    }

    /**
     * The up arrow is handled by the main state view model's back navigation and the event is
     * consumed by returning true; any other item falls through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                viewModelProvider.mainStateViewModel.goBack()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fields are emptied on every view creation so that coming back to the screen starts
        // with a blank form.
        binding.oldPasswordInputEditText.setText("")
        binding.passwordInputEditText.setText("")
        binding.confirmPasswordInputEditText.setText("")
        // The view model comes from a shared provider and can outlive this view, so its values are
        // reset here as well; otherwise the confirmation check could compare against an earlier
        // new password.
        viewModelProvider.resetPasswordViewModel.password.value = ""
        viewModelProvider.resetPasswordViewModel.oldPassword.value = ""
        // resetTokens is set back to true each time the screen is entered, whatever it held
        // before.
        viewModelProvider.resetPasswordViewModel.resetTokens.value = true

        // Suppresses the text selection menu on the password fields
        binding.passwordInputEditText.customSelectionActionModeCallback =
            object : ActionMode.Callback {
                // Returning false here cancels the action mode before it starts, so no copy, cut
                // or paste menu appears on this field.
                override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
                override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
                override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
                override fun onDestroyActionMode(mode: ActionMode?) {}
            }
        // The confirmation field gets the same blocking callback; the old-password field gets none
        // and keeps its normal selection menu.
        binding.confirmPasswordInputEditText.customSelectionActionModeCallback =
            object : ActionMode.Callback {
                override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
                override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
                override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
                override fun onDestroyActionMode(mode: ActionMode?) {}
            }
        // The old-password field uses the plain password watcher, which has no rule state, so no
        // rule lines depend on it.
        val oldPasswordTextWatcher = PasswordTextWatcher(
            binding.oldPasswordInputEditText,
            binding.oldPasswordInputLayout
        )

        binding.oldPasswordInputEditText.addTextChangedListener(oldPasswordTextWatcher)

        // The new-password watcher additionally exposes policyState, which is observed below to
        // drive the five rule lines.
        val passwordTextWatcher = PasswordWithPoliticsTextWatcher(
            binding.passwordInputEditText,
            binding.passwordInputLayout
        )

        // viewLifecycleOwner ties the observer to the view, so it is dropped when the view is
        // destroyed and re-registered on the next onViewCreated. Each emitted state is also logged
        // at debug level.
        passwordTextWatcher.policyState.observe(viewLifecycleOwner) {
            Log.d("autth", it.toString())
            // When allRulesMet is set, all five rule lines turn green with a check icon, and no
            // other flag is consulted.
            if (it.allRulesMet) {
                binding.line1.setTextColor(
                    ResourcesCompat.getColor(
                        resources, R.color.green_check,
                        requireContext().theme
                    )
                )
                binding.line2.setTextColor(
                    ResourcesCompat.getColor(
                        resources, R.color.green_check,
                        requireContext().theme
                    )
                )
                binding.line3.setTextColor(
                    ResourcesCompat.getColor(
                        resources, R.color.green_check,
                        requireContext().theme
                    )
                )
                binding.line4.setTextColor(
                    ResourcesCompat.getColor(
                        resources, R.color.green_check,
                        requireContext().theme
                    )
                )
                binding.line5.setTextColor(
                    ResourcesCompat.getColor(
                        resources, R.color.green_check,
                        requireContext().theme
                    )
                )

                // Only the start (left) drawable is set. The other three positions are passed as
                // null, which clears any drawable there.
                binding.line1.setCompoundDrawablesWithIntrinsicBounds(
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.ic_check_icon,
                        requireContext().theme
                    ), null, null, null
                )

                binding.line2.setCompoundDrawablesWithIntrinsicBounds(
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.ic_check_icon,
                        requireContext().theme
                    ), null, null, null
                )

                binding.line3.setCompoundDrawablesWithIntrinsicBounds(
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.ic_check_icon,
                        requireContext().theme
                    ), null, null, null
                )

                binding.line4.setCompoundDrawablesWithIntrinsicBounds(
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.ic_check_icon,
                        requireContext().theme
                    ), null, null, null
                )

                binding.line5.setCompoundDrawablesWithIntrinsicBounds(
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.ic_check_icon,
                        requireContext().theme
                    ), null, null, null
                )

            } else {
                // When isEmpty is set, all five lines start out red with a cross. The per-line
                // blocks below then set each line again from its own flag.
                if (it.isEmpty) {
                    binding.line1.setTextColor(
                        ResourcesCompat.getColor(
                            resources, R.color.colorTextRed,
                            requireContext().theme
                        )
                    )
                    binding.line2.setTextColor(
                        ResourcesCompat.getColor(
                            resources, R.color.colorTextRed,
                            requireContext().theme
                        )
                    )
                    binding.line3.setTextColor(
                        ResourcesCompat.getColor(
                            resources, R.color.colorTextRed,
                            requireContext().theme
                        )
                    )
                    binding.line4.setTextColor(
                        ResourcesCompat.getColor(
                            resources, R.color.colorTextRed,
                            requireContext().theme
                        )
                    )
                    binding.line5.setTextColor(
                        ResourcesCompat.getColor(
                            resources, R.color.colorTextRed,
                            requireContext().theme
                        )
                    )

                    binding.line1.setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            resources, R.drawable.ic_red_cross,
                            requireContext().theme
                        ), null, null, null
                    )

                    binding.line2.setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            resources, R.drawable.ic_red_cross,
                            requireContext().theme
                        ), null, null, null
                    )

                    binding.line3.setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            resources, R.drawable.ic_red_cross,
                            requireContext().theme
                        ), null, null, null
                    )

                    binding.line4.setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            resources, R.drawable.ic_red_cross,
                            requireContext().theme
                        ), null, null, null
                    )

                    binding.line5.setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            resources, R.drawable.ic_red_cross,
                            requireContext().theme
                        ), null, null, null
                    )
                }
                // The flags do not map to lines in order: line1 follows hasMinLength, line2 follows
                // hasDigit, line3 follows hasUppercase, line4 follows hasLowercase, and line5
                // follows hasSpecialSymbol.
                if (it.hasMinLength) {
                    // Worked case: typing "abc1" with allRulesMet false and isEmpty false makes
                    // hasDigit and hasLowercase true, so line2 and line4 turn green here. The
                    // negated checks further down then turn line1, line3 and line5 red.
                    binding.line1.setTextColor(
                        ResourcesCompat.getColor(
                            resources, R.color.green_check,
                            requireContext().theme
                        )
                    )
                    binding.line1.setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            resources, R.drawable.ic_check_icon,
                            requireContext().theme
                        ), null, null, null
                    )
                }
                if (it.hasDigit) {
                    binding.line2.setTextColor(
                        ResourcesCompat.getColor(
                            resources, R.color.green_check,
                            requireContext().theme
                        )
                    )
                    binding.line2.setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            resources, R.drawable.ic_check_icon,
                            requireContext().theme
                        ), null, null, null
                    )
                }
                if (it.hasUppercase) {
                    binding.line3.setTextColor(
                        ResourcesCompat.getColor(
                            resources, R.color.green_check,
                            requireContext().theme
                        )
                    )
                    binding.line3.setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            resources, R.drawable.ic_check_icon,
                            requireContext().theme
                        ), null, null, null
                    )
                }
                if (it.hasLowercase) {
                    binding.line4.setTextColor(
                        ResourcesCompat.getColor(
                            resources, R.color.green_check,
                            requireContext().theme
                        )
                    )
                    binding.line4.setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            resources, R.drawable.ic_check_icon,
                            requireContext().theme
                        ), null, null, null
                    )
                }
                if (it.hasSpecialSymbol) {
                    binding.line5.setTextColor(
                        ResourcesCompat.getColor(
                            resources, R.color.green_check,
                            requireContext().theme
                        )
                    )
                    binding.line5.setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            resources, R.drawable.ic_check_icon,
                            requireContext().theme
                        ), null, null, null
                    )
                }

                // This second pass paints red every line whose flag is false. After both passes,
                // each line reflects only its own flag in the current state, whatever an earlier
                // emission had painted.
                if (!it.hasMinLength) {
                    binding.line1.setTextColor(
                        ResourcesCompat.getColor(
                            resources, R.color.colorTextRed,
                            requireContext().theme
                        )
                    )
                    binding.line1.setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            resources, R.drawable.ic_red_cross,
                            requireContext().theme
                        ), null, null, null
                    )
                }
                if (!it.hasDigit) {
                    binding.line2.setTextColor(
                        ResourcesCompat.getColor(
                            resources, R.color.colorTextRed,
                            requireContext().theme
                        )
                    )
                    binding.line2.setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            resources, R.drawable.ic_red_cross,
                            requireContext().theme
                        ), null, null, null
                    )
                }
                if (!it.hasUppercase) {
                    binding.line3.setTextColor(
                        ResourcesCompat.getColor(
                            resources, R.color.colorTextRed,
                            requireContext().theme
                        )
                    )
                    binding.line3.setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            resources, R.drawable.ic_red_cross,
                            requireContext().theme
                        ), null, null, null
                    )
                }
                if (!it.hasLowercase) {
                    binding.line4.setTextColor(
                        ResourcesCompat.getColor(
                            resources, R.color.colorTextRed,
                            requireContext().theme
                        )
                    )
                    binding.line4.setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            resources, R.drawable.ic_red_cross,
                            requireContext().theme
                        ), null, null, null
                    )
                }
                if (!it.hasSpecialSymbol) {
                    binding.line5.setTextColor(
                        ResourcesCompat.getColor(
                            resources, R.color.colorTextRed,
                            requireContext().theme
                        )
                    )
                    binding.line5.setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            resources, R.drawable.ic_red_cross,
                            requireContext().theme
                        ), null, null, null
                    )
                }
            }


        }
        // From here on, each edit of the new password passes through this watcher, which updates
        // policyState and calls the shared after-change callback set below.
        binding.passwordInputEditText.addTextChangedListener(passwordTextWatcher)
        // The lambda is evaluated whenever the watcher checks, so it compares against the view
        // model's password at that moment. It yields an empty string when that value is null.
        val confirmPasswordTextWatcher = ConfirmPasswordTextWatcher(
            binding.confirmPasswordInputEditText,
            binding.confirmPasswordInputLayout
        ) {
            viewModelProvider.resetPasswordViewModel.password.value ?: ""
        }

        binding.confirmPasswordInputEditText.addTextChangedListener(confirmPasswordTextWatcher)
        // apply makes this list the receiver, so every `this` inside the block, including the one
        // in the click listener, refers to these three watchers.
        listOf<FormattingTextWatcherBase>(
            oldPasswordTextWatcher, passwordTextWatcher,
            confirmPasswordTextWatcher
        ).apply {
            // Recomputes the button state from scratch. It starts enabled, disables it on the
            // first watcher in error and makes that watcher show its error. Example: old password
            // valid, new password in error, confirmation valid gives a disabled button, the
            // new-password error shown and the confirmation layout's error cleared.
            val doOnAfterTextChanged: () -> Unit = {
                binding.confirmButton?.let {
                    binding.confirmButton.isEnabled = true
                    // The loop does not stop at the first error, so every watcher in error shows
                    // its own message and every valid one is handled too.
                    for (textWatcher in this) {
                        if (textWatcher.isError()) {
                            binding.confirmButton.isEnabled = false
                            textWatcher.checkOnError()
                        } else {
                            // When the new-password or the confirmation watcher is not in
                            // error, the error text on its own layout is cleared.
                            if (textWatcher === confirmPasswordTextWatcher)
                                binding.confirmPasswordInputLayout.error =
                                    null
                            if (textWatcher === passwordTextWatcher)
                                binding.passwordInputLayout.error =
                                    null
                        }

                    }
                }
            }
            // Every watcher calls the same callback after its text changes, so editing any one
            // field re-evaluates all three.
            for (textWatcher in this)
                textWatcher.onAfterTextChangedCall = doOnAfterTextChanged

            // Called once right away so the button state matches the freshly cleared fields before
            // the user types anything.
            doOnAfterTextChanged()

            // The first loop makes all watchers check themselves, so fields the user never touched
            // also show their errors. The second loop leaves the listener at the first watcher
            // still in error, so the navigation below runs only when all three pass.
            binding.confirmButton.setOnClickListener {
                for (textWatcher in this)
                    textWatcher.checkOnError()
                for (textWatcher in this)
                    if (textWatcher.isError())
                        return@setOnClickListener

                // On success, control goes to the main state view model's ShowChangePassword
                // position. This fragment itself makes no other call with the entered passwords.
                viewModelProvider.mainStateViewModel.goToNavigationPosition(
                    NavigationPosition.ShowChangePassword
                )
            }
        }
    }
}
