/*
 * Asks the user to confirm buying or prolonging a ticket before running a caller-supplied action.
 * Subclasses call confirmPurchase with the ticket and card names. "Yes" invokes onConfirmed, and
 * "no" navigates back to the Tickets position.
 */
package ru.bradanor.tkpclient.ui.fragments

import com.afollestad.materialdialogs.MaterialDialog
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.ui.viewmodels.NavigationPosition

abstract class BuyTicketFragmentBase : MainActivityDirectFragment() {
    fun confirmPurchase(
        ticketName: String,
        cardName: String,
        isProlong:Boolean,
        onConfirmed: () -> Unit) {
        val context = requireContext()
        MaterialDialog(context).show {
            positiveButton(R.string.dialog_yes_button) {
                onConfirmed()
            }
            negativeButton(R.string.dialog_no_button) {
                viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.Tickets)
            }
        }.apply {
            title(R.string.buy_ticket_confirm_dialog_title)
            val template = mainActivity.getString(R.string.buy_ticket_confirm_dialog_template)
            // The verb chosen here fills the %1 marker. The markers are swapped in by plain text
            // replacement, in order %1, %2, %3, not by String.format.
            val operation = if (isProlong ) mainActivity.getString(R.string.buy_ticket_operation_prolong) else mainActivity.getString(R.string.buy_ticket_operation_buy)
            message(text =
            template.replace("%1",operation)
                .replace("%2",ticketName)
                .replace("%3",cardName) )
            // Back presses and outside taps cannot close the dialog, so one of the two button
            // handlers always runs.
            cancelable(false)
        }
    }

}
