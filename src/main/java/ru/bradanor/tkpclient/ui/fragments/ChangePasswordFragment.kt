/*
 * Shows a confirmation screen for a password reset. The no button returns to the previous screen.
 * The yes button locks the screen, asks the reset view model to reset, then unlocks and reports
 * the outcome. On success the dialog's action leads to the cards list. A failure maps to one of
 * three messages, chosen by the response text.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import javax.inject.Inject

import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.databinding.FragmentChangePasswordBinding
import ru.bradanor.tkpclient.preferences.IPreferenceRepository
import ru.bradanor.tkpclient.ui.viewmodels.NavigationPosition

class ChangePasswordFragment : MainActivityDirectFragment() {

    @Inject
    lateinit var preferenceRepository: IPreferenceRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Injection runs before the layout is inflated, so injected members are already set when
        // the click handlers are wired.
        mainActivity.applicationComponent.inject(this)
        val binding: FragmentChangePasswordBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_change_password,
                container,
                false
            )
        // Lets LiveData used by the layout's binding expressions follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.changeNo.setOnClickListener {
            viewModelProvider.mainStateViewModel.goBack()
        }
        binding.changeYes.setOnClickListener {
            reset()
        }
        return binding.root
    }

    fun reset() {
        // lock is called before the request, and unlock is the first step of the callback, so
        // every response branch releases it before any dialog appears.
        lock()
        viewModelProvider.resetPasswordViewModel.reset { response ->
            unlock()
            // Branches are checked in this order: success, then one exact server message, then a
            // null message, then any other message. A failed response arriving while the fragment
            // is detached, other than that exact message, shows nothing.
            if (response.success) {
                showSucceedResult(
                    requireContext().resources.getString(R.string.reset_password_succeed_message),
                    requireContext().resources.getString(R.string.dialog_positive_button),
                    {
                        // This lambda is handed to showSucceedResult as the dialog's action; it
                        // moves to the cards list rather than going back. The 18f and 500 are
                        // passed through unchanged.
                        viewModelProvider.mainStateViewModel
                            .goToNavigationPosition(
                                NavigationPosition.CardsList
                            )
                    },
                    18f,
                    500
                )
            } else if(response.message == "Данные не удалось обновить") {
                showFailResult(
                    mainActivity.getString(R.string.reset_password_error_message2) + "\n\n\n" + mainActivity.getString(R.string.reset_password_error_message3)
                )
            }
            else if (isAdded && response.message == null) {
                showFailResult(
                    mainActivity.getString(R.string.auth_no_network_message)
                )
            } else if (isAdded) {
                // Shows the server message, or the common unexpected-error text if it is absent.
                showErrorDialog(
                    response.message ?: mainActivity.getText(R.string.common_unexpected_error)
                )
            }
        }

    }

    /**
     * This screen hides the bottom navigation view.
     */
    override val showBottomNavigationView: Boolean
        get() = false
}
