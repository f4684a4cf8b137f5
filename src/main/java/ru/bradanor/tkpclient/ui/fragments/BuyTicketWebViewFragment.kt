/*
 * Shows the ticket-purchase payment web page. It takes its URL from the refill card view model,
 * has no creq URL and does nothing when the URL is ready. When the page reports a result, the web
 * view is marked closed. A success is then re-checked through purchaseStatus by orderId. A failure
 * leads either to a full-screen ticket error or to an error dialog.
 */
package ru.bradanor.tkpclient.ui.fragments

import androidx.lifecycle.MutableLiveData
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.ui.viewmodels.NavigationPosition

class BuyTicketWebViewFragment : PaymentWebViewFragmentBase() {

    override val currentPaymentUrl: MutableLiveData<String?>
        get() = viewModelProvider.refillTransportCardViewModel.currentPaymentUrl
    override val creqPaymentUrl: MutableLiveData<String>?
        get() = null
    override val onUrlReady: () -> Unit
        get() = {}

    override val paymentUrlPart: String = "purchase"
    /**
     * The web view is marked closed before branching, whatever the outcome.
     */
    override val onPaymentResult: (success: Boolean, orderId: String, needReload: Boolean, message: String?) -> Unit =
        { success, orderId, needReload, message ->
            viewModelProvider.refillTransportCardViewModel.isPaymentWebViewOpened.postValue(false)

            if (success) {
                // A success from the page is not taken as final until purchaseStatus confirms this
                // orderId.
                viewModelProvider.refillTransportCardViewModel.purchaseStatus(orderId) { response ->
                    if (response.success) {
                        // The callback resets ticket screen state (buy section collapsed, active
                        // tickets shown, purchase origin flagged) and then moves to Tickets.
                        showSucceedResult(mainActivity.getString(R.string.refill_card_purchase_succeed2), null, {
                            viewModelProvider.ticketsViewModel.buyTicketsExpanded.postValue(false)
                            viewModelProvider.ticketsViewModel.fromTicketPurchase.postValue(true)
                            viewModelProvider.ticketsViewModel.activeTicketsActive.postValue(true)
                            viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.Tickets, true)
                        }, 18f, 500)
                    } else {
                        showErrorDialog(mainActivity.getString(R.string.ticket_purchase_fail))
                    }
                }
            } else if (!needReload) {
                // This branch covers a failure that needs no reload.
                viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.ErrorTicketFullScreen)
            } else {
                // On this branch, the orderId argument carries the text shown in the error dialog.
                showErrorDialog(orderId)
            }

        }
}
