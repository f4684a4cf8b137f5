/*
 * Writes an image URL from a ticket type response into a reference shared with the caller, or
 * shows an error dialog on failure.
 */
package ru.bradanor.tkpclient.ui.fragments

import kotlin.jvm.internal.Ref
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.model.TicketType
import ru.bradanor.tkpclient.client.repository.BaseResponse

class TicketImageHandler(
    private val url: Ref.ObjectRef<String>,
    private val fragment: CardListFragment
) : (BaseResponse<List<TicketType>>) -> Unit {
    override fun invoke(it: BaseResponse<List<TicketType>>) {
        if (it.success) {
            // The first URL by lowest orderNr among types that have one wins, so orders 3 and 1
            // give order 1's. Null data or no URLs store null.
            url.element = it.data?.filter { it.imageUrl != null }?.minByOrNull { it.orderNr }?.imageUrl
        } else {
            fragment.showErrorDialog(it.message ?: fragment.mainActivity.getText(R.string.common_unexpected_error))
        }
    }

}
