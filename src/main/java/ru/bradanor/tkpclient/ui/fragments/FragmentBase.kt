/*
 * Hosts helpers shared by the app's fragments, each bound in onCreate to the hosting MainActivity
 * and its CardListViewModel. Subclasses get modal error dialogs, an info dialog, navigation to
 * success or failure result screens, and calls that raise or clear the UI-blocking flags in
 * mainStateViewModel. Both error-dialog helpers share the static isErrorShown flag, so a second
 * error request is dropped while one is showing. Both also stay silent when the last navigation
 * position is Unauthorized or AccountDeleted. Every helper reads mainActivity, so none may run
 * before onCreate.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.databinding.FragmentResultError2Binding
import ru.bradanor.tkpclient.ui.activities.MainActivity
import ru.bradanor.tkpclient.ui.viewmodels.CardListViewModel
import ru.bradanor.tkpclient.ui.viewmodels.NavigationPosition
import ru.bradanor.tkpclient.ui.viewmodels.TkpClientViewModelProvider

abstract class FragmentBase : Fragment() {
    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mainActivity: MainActivity
    lateinit var cardListViewModel: CardListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        mainActivity = requireActivity() as MainActivity
        cardListViewModel = mainActivity.cardListViewModel
    }

    companion object {
        /**
         * Shared by every FragmentBase instance. It holds only the plain Dialog built by
         * showErrorDialog, and that dialog's dismiss listener clears it.
         */
        @JvmStatic
        var dialog: Dialog? = null

        /**
         * Shared guard for both error helpers. It is set before a dialog is built, and it is reset
         * on OK, on dismiss and on any failure, so it cannot stay stuck true.
         */
        @JvmStatic
        var isErrorShown = false
    }

    /**
     * Closes only the dialog from showErrorDialog. A MaterialDialog from showErrorMaterialDialog
     * is not stored, so this call cannot reach it.
     */
    fun hideErrorDialog() {
        dialog?.dismiss()
    }

    override fun onDestroy() {
        // The dialog is tied to the activity, so it is closed when the activity goes away.
        if (mainActivity.isFinishing || mainActivity.isChangingConfigurations) {
            hideErrorDialog()
        }
        super.onDestroy()
    }

    fun showErrorDialog(
        errorMessage: CharSequence,
        showDefaultText: Boolean = true,
        customOkText: String? = null,
        onOkPressed: (() -> Unit)? = null,
    ) {
        // Drops the request if an error is already up or the user is on the Unauthorized or
        // AccountDeleted screen.
        if (!isErrorShown && viewModelProvider.mainStateViewModel.lastNavigationPosition !=
            NavigationPosition.Unauthorized && viewModelProvider.mainStateViewModel.lastNavigationPosition !=
            NavigationPosition.AccountDeleted
        ) {
            try {
                if (!mainActivity.isFinishing) {
                    // Set before any work so that calls re-entering during setup are rejected.
                    isErrorShown = true

                    // Dialog creates a Handler, which needs a Looper, so calls from threads without
                    // one are posted to the UI thread.
                    if (Looper.myLooper() == null) {
                        // Reset before reposting so the reposted call passes the guard on the UI
                        // thread.
                        isErrorShown = false
                        mainActivity.runOnUiThread {
                            showErrorDialog(errorMessage, showDefaultText, customOkText, onOkPressed)
                        }
                        return
                    }

                    // Stored in the static field so hideErrorDialog and onDestroy can close it
                    // later.
                    dialog = Dialog(mainActivity, android.R.style.Theme_Material_Light)

                    val dlg = dialog!!

                    dlg.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dlg.setContentView(R.layout.fragment_result_error2)

                    dlg.findViewById<TextView>(R.id.resultTextView).text = errorMessage

                    // Back and outside taps are ignored, so the OK button is the only way out.
                    dlg.setCancelable(false)
                    dlg.setCanceledOnTouchOutside(false)
                    dlg.setOnDismissListener {
                        isErrorShown = false
                        // Clears the field only if it still points at this dialog, so a newer
                        // dialog's reference is not wiped.
                        if (dialog === dlg) dialog = null
                    }

                    if (!showDefaultText) {
                        dlg.findViewById<TextView>(R.id.header).visibility = View.GONE
                    }

                    val okButton = dlg.findViewById<Button>(R.id.dismissButton)

                    // OK resets firstRun and the flag, runs the callback, then dismisses. The
                    // dismiss listener then also clears the static field.
                    okButton.setOnClickListener {
                        cardListViewModel.firstRun = true
                        isErrorShown = false
                        onOkPressed?.invoke()
                        dialog!!.dismiss()
                    }
                    if (customOkText != null) {
                        okButton.text = customOkText
                    }

                    // Checked again because the activity may have started finishing while the
                    // dialog was being built.
                    if (!mainActivity.isFinishing) {
                        dlg.show()
                    }
                }
            } catch (ex: RuntimeException) {
                // Any runtime failure is logged to Crashlytics instead of crashing, and the flag
                // is freed so later errors can still show.
                isErrorShown = false
                ex.message?.let { Firebase.crashlytics.log(it) }
                Firebase.crashlytics.log(errorMessage.toString())
            }
        }
    }

    /**
     * Uses the same guard and layout, but always builds the dialog on the UI thread and keeps no
     * static reference to it.
     */
    protected fun showErrorMaterialDialog(
        errorMessage: CharSequence,
        showDefaultText: Boolean = true,
        customOkText: String? = null,
        onOkPressed: (() -> Unit)? = null,
    ) {
        if (!isErrorShown && viewModelProvider.mainStateViewModel.lastNavigationPosition !=
            NavigationPosition.Unauthorized && viewModelProvider.mainStateViewModel.lastNavigationPosition !=
            NavigationPosition.AccountDeleted
        ) {
            if (!mainActivity.isFinishing) {
                // Set before posting, so calls arriving before the UI thread runs the block are
                // rejected.
                isErrorShown = true

                mainActivity.runOnUiThread {
                    val dlg = MaterialDialog(mainActivity)
                        .customView(R.layout.fragment_result_error2)

                    val dialogBinding = FragmentResultError2Binding.bind(dlg.view)
                    dlg.cancelable(false)

                    dialogBinding.dismissButton.setOnClickListener {
                        cardListViewModel.firstRun = true
                        isErrorShown = false
                        onOkPressed?.invoke()
                        dlg.dismiss()
                    }

                    if (!showDefaultText) {
                        dialogBinding.header.visibility = View.GONE
                    }
                    if (customOkText != null) {
                        dialogBinding.dismissButton.text = customOkText
                    }

                    dialogBinding.resultTextView.text = errorMessage

                    // Reads the fragment's activity at run time, since the fragment may have
                    // detached while the block waited. If the dialog cannot show, the flag is
                    // freed.
                    if ((activity != null) && !activity!!.isFinishing) {
                        dlg.show()
                    } else {
                        isErrorShown = false
                    }
                }
            }
        }
    }

    /**
     * Ignores the error flag, so it can appear alongside an error dialog.
     */
    protected fun showInfoDialog(message: CharSequence) {
        MaterialDialog(requireContext()).show {
            message(text = message)
            positiveButton(R.string.dialog_close_button)
        }
    }

    /**
     * Writes the message and button text into mainStateViewModel before showing
     * ResultSucceedFragment, so the values are already in place when the screen opens.
     */
    protected fun showSucceedResult(
        message: String,
        dismissText: String? = null,
        onClose: (() -> Unit)? = null,
        textSize: Float? = null,
        delay: Int
    ) {
        // setValue on LiveData must run on the main thread.
        viewModelProvider.mainStateViewModel.resultFragmentMessage.value =
            message

        viewModelProvider.mainStateViewModel.resultFragmentDismissButtonText.value =
            if (dismissText.isNullOrBlank()) {
                mainActivity.getString(R.string.dialog_positive_button)
            } else {
                dismissText
            }

        // Null leaves whatever size was stored earlier unchanged.
        if (textSize != null) {
            viewModelProvider.mainStateViewModel.resultFragmentDismissButtonTextSize.value =
                textSize
        }

        mainActivity.showFragment(
            ResultSucceedFragment(onClose)
        )
    }

    /**
     * Same flow as showSucceedResult, without a text size, and opens ResultFailFragment instead.
     */
    protected open fun showFailResult(
        message: String,
        dismissText: String? = null,
        showAdditionalInfo: Boolean = true,
        onOkPressed: (() -> Unit)? = null
    ) {
        viewModelProvider.mainStateViewModel.resultFragmentMessage.value =
            message

        viewModelProvider.mainStateViewModel.resultFragmentDismissButtonText.value =
            if (dismissText.isNullOrBlank()) {
                mainActivity.getString(R.string.dialog_positive_button)
            } else {
                dismissText
            }

        mainActivity.showFragment(
            ResultFailFragment(onOkPressed, showAdditionalInfo)
        )
    }

    /**
     * Open so that subclasses can supply a different provider.
     */
    open val viewModelProvider: TkpClientViewModelProvider
        get() = mainActivity.viewModelProvider

    fun lock() {
        mainActivity.hideSoftKeyboard()
        // postValue lets this be called from any thread, and the value reaches observers later on
        // the main thread.
        viewModelProvider.mainStateViewModel.uiBlocked.postValue(true)
    }

    fun unlock() {
        viewModelProvider.mainStateViewModel.uiBlocked.postValue(false)
    }

    fun lockCardList() {
        mainActivity.hideSoftKeyboard()
        // A separate flag from uiBlocked, so the card list can be blocked on its own.
        viewModelProvider.mainStateViewModel.uiBlockedCardList.postValue(true)
    }

    fun unlockCardList() {
        viewModelProvider.mainStateViewModel.uiBlockedCardList.postValue(false)
    }
}
