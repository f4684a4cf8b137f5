/*
 * Configures the shared payment web view for card refills. It takes its URL from the refill view
 * model, has no creq URL and does nothing when the URL is ready. On a payment result it clears the
 * refill view model's web-view flag, returns to the cards list, and then shows either the success
 * screen or an error dialog.
 */
package ru.bradanor.tkpclient.ui.fragments

import androidx.lifecycle.MutableLiveData
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.ui.viewmodels.NavigationPosition

class RefillCardWebViewFragment : PaymentWebViewFragmentBase() {
    override val paymentUrlPart = "purchase"

    override val onUrlReady: () -> Unit = {}

    override val onPaymentResult: (Boolean, String, Boolean, String?) -> Unit = { success, resultString, errorDetected, errorDetails ->
        viewModelProvider.refillTransportCardViewModel.isPaymentWebViewOpened.postValue(false)
        viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.CardsList, true)
        if (success)
            viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.RefillSucceed)
        else {
            // If no error was detected, a generic localized refill error is shown. Otherwise
            // resultString itself becomes the dialog text, and errorDetails is not used.
            if (!errorDetected) {
                val message = mainActivity.getString(R.string.refill_card_payment_error_message)
                showErrorDialog(message)
            }
            else
                showErrorDialog(resultString)
        }
    }

    override val currentPaymentUrl: MutableLiveData<String?>
        get() = viewModelProvider.refillTransportCardViewModel.currentPaymentUrl

    override val creqPaymentUrl: MutableLiveData<String>? = null


}
