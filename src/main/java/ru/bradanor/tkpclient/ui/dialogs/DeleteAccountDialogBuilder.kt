/*
 * Shows a confirmation dialog for deleting the account that can be closed only through its own
 * buttons: the no button dismisses it, and the yes button asks the auth view model to delete, then
 * either dismisses the dialog on success or shows a failure message.
 */
package ru.bradanor.tkpclient.ui.dialogs

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.databinding.FragmentDeleteAccountBinding
import ru.bradanor.tkpclient.preferences.IPreferenceRepository
import ru.bradanor.tkpclient.ui.activities.MainActivity
import ru.bradanor.tkpclient.ui.fragments.FragmentBase

class DeleteAccountDialogBuilder (
    val context: MainActivity,
    val preferenceRepository: IPreferenceRepository
): FragmentBase()
{

    private lateinit var binding: FragmentDeleteAccountBinding
    private var deleteStatusObserved = false
    private val dialogDelete = MaterialDialog(context)
        .customView(R.layout.fragment_delete_account)

    fun build() {
        // Back presses and outside taps cannot close the dialog, so only the two buttons end it.
        dialogDelete.cancelable(false)
        binding = FragmentDeleteAccountBinding.bind(dialogDelete.view)
        binding.deleteNo.setOnClickListener {
            dialogDelete.dismiss()
        }
        binding.deleteYes.setOnClickListener {
            // The flag stops repeated taps on yes from registering another observer on
            // deleteStatus.
            if (!deleteStatusObserved) {
                deleteStatusObserved = true
                viewModelProvider.authViewModel.deleteStatus.observe(context) {
                }
            }
            // On failure the dialog stays open so the user can retry; it is dismissed only when
            // the callback reports success.
            viewModelProvider.authViewModel.delete { _, success, message ->
                if (!success) {
                    // A null message falls back to a fixed string resource.
                    showFailResult(message ?: mainActivity.getString(R.string.auth_wrong_login_password_message))
                } else {
                    dialogDelete.dismiss()
                }
            }
        }
        dialogDelete.show()
    }

}
