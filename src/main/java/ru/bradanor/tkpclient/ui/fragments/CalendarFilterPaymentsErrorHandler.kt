/*
 * Callback that turns a failed payments response into an error dialog on the card list fragment.
 */
package ru.bradanor.tkpclient.ui.fragments

import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.model.response.PaymentData
import ru.bradanor.tkpclient.client.repository.BaseResponse

class CalendarFilterPaymentsErrorHandler(private val fragment: CardListFragment) : (BaseResponse<List<PaymentData>?>) -> Unit {
    override fun invoke(paymentsData: BaseResponse<List<PaymentData>?>) {
        // Success and code 403 show nothing, and a null message falls back to the generic
        // unexpected-error text.
        if (!paymentsData.success && paymentsData.code != 403) {
            fragment.showErrorDialog(
                paymentsData.message ?: fragment.mainActivity.getText(R.string.common_unexpected_error)
            )
        }
    }
}
