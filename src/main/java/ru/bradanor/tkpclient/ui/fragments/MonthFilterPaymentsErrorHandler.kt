/*
 * Shows an error dialog on the card list fragment when a payments response fails.
 */
package ru.bradanor.tkpclient.ui.fragments

import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.model.response.PaymentData
import ru.bradanor.tkpclient.client.repository.BaseResponse

class MonthFilterPaymentsErrorHandler(private val fragment: CardListFragment) : (BaseResponse<List<PaymentData>?>) -> Unit {
    override fun invoke(it: BaseResponse<List<PaymentData>?>) {
        // Failures with code 403 produce no dialog, and a null message falls back to the common
        // unexpected-error text.
        if (!it.success && it.code != 403) {
            fragment.showErrorDialog(
                it.message ?: fragment.mainActivity.getText(R.string.common_unexpected_error)
            )
        }
    }
}
