/*
 * Shows a card sync result as a dialog. Both the positive button and dismissal call the fragment's
 * unlock, through SyncDialogPositiveHandler and SyncDialogDismissHandler.
 */
package ru.bradanor.tkpclient.ui.fragments

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.repository.BaseResponse

class CurrentCardSyncResultHandler(private val fragment: CardListFragment) : (BaseResponse<Boolean>) -> Unit {
    override fun invoke(result: BaseResponse<Boolean>) {
        // Posting to the UI thread lets this callback run from any thread while the dialog is
        // still built on the main one.
        fragment.mainActivity.runOnUiThread {
            // If the activity is finishing or the fragment is detached, no dialog appears, so
            // unlock is not reached through it.
            if (!fragment.mainActivity.isFinishing && fragment.isAdded) {
                val dialog = MaterialDialog(fragment.mainActivity)
                dialog.title(R.string.card_list_unlock_dialog_title)
                // Success uses the fixed success text. A failure prefers the server message and
                // otherwise uses the failed-message string.
                dialog.message(
                    text = if (result.success)
                        fragment.mainActivity.getText(R.string.card_list_unlock_dialog_succeed_message)
                    else
                        result.message ?: fragment.mainActivity.getText(R.string.card_list_unlock_dialog_failed_message)
                )
                dialog.positiveButton(R.string.dialog_positive_button, click = SyncDialogPositiveHandler(fragment))
                dialog.onDismiss(SyncDialogDismissHandler(fragment))
                dialog.show()
            }
        }
    }
}
