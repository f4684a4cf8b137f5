/*
 * Positive-button callback that unlocks the card list fragment when the button is pressed.
 */
package ru.bradanor.tkpclient.ui.fragments

import com.afollestad.materialdialogs.MaterialDialog

class SyncDialogPositiveHandler(private val fragment: CardListFragment) : (MaterialDialog) -> Unit {
    override fun invoke(p1: MaterialDialog) {
        fragment.unlock()
    }
}
