/*
 * Holds a row for picking a card to assign a ticket to, keeping the whole binding as root plus the
 * radio button, front and back card type images and number.
 */
package ru.bradanor.tkpclient.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import ru.bradanor.tkpclient.databinding.ListitemTicketAssignCardBinding

/*
 * ViewHolder for Assign_Card View
 */

class TicketAssignCardViewHolder(root: ListitemTicketAssignCardBinding) :
	RecyclerView.ViewHolder(root.root) {
	val root = root
	val cardSelectedRadioButton = root.cardSelectedRadioButton
	val cardTypeImageView = root.cardTypeImageView
	val cardTypeImageViewBack = root.cardTypeImageViewBack
	val cardNumberTextView = root.cardNumberTextView
}
