/*
 * Holds a ticket card row and reads each view reference from the generated binding once at
 * construction, so an adapter can fill the title, region, ticket info, dates, discount and image,
 * and reach the prolong and hide-prolong buttons, without a lookup on each bind.
 */
package ru.bradanor.tkpclient.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import ru.bradanor.tkpclient.databinding.ListitemCardTicketViewBinding

/*
 * ViewHolder for Tickets card View
 */

class CardTicketListViewHolder(v: ListitemCardTicketViewBinding) : RecyclerView.ViewHolder(v.root) {
	val titleTextView = v.titleTextView
	val regionTextView = v.regionTextView
	val ticketInfoTextView = v.ticketInfoTextView
	val ticketInfoSecondaryTextView = v.ticketInfoSecondaryTextView
	val expireDateTextView = v.expireDateTextView
	val ticketActionLayout = v.ticketActionLayout
	val prolongTicketButton = v.prolongTicketButton
	val hideProlongTicketButton = v.hideProlongTicketButton
	val dotImageView = v.dotImageView
	val discountTextView = v.discountTextView
	val remainDateTextView = v.remainDateTextView
	val expiredToTextView = v.expiredToTextView
	val ticketImage = v.ticketImage
}
