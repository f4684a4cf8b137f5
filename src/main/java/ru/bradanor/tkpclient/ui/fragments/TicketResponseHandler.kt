/*
 * Shows an error dialog for a failed ticket response unless its code is 403, and uses a generic
 * unexpected-error text when the response has no message.
 */
package ru.bradanor.tkpclient.ui.fragments

import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.model.Ticket
import ru.bradanor.tkpclient.client.repository.BaseResponse

class TicketResponseHandler(private val fragment: CardListFragment) :
    (BaseResponse<List<Ticket>?>) -> Unit {
    override fun invoke(it: BaseResponse<List<Ticket>?>) {
        if(!it.success && (it.code == null || it.code != 403)) {
            fragment.showErrorDialog(
                it.message ?: fragment.mainActivity.getText(R.string.common_unexpected_error)
            )
        }
    }
}
