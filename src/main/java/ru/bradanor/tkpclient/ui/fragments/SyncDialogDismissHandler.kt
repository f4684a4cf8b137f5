/*
 * Dialog callback that unlocks the card list fragment whenever the dialog is dismissed.
 */
package ru.bradanor.tkpclient.ui.fragments

import com.afollestad.materialdialogs.MaterialDialog

class SyncDialogDismissHandler(private val fragment: CardListFragment) : (MaterialDialog) -> Unit {
    override fun invoke(p1: MaterialDialog) {
        fragment.unlock()
    }
}
