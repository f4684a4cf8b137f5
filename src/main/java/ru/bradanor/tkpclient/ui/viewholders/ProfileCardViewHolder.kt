/*
 * Holds a saved-card row, keeping the whole binding as root beside the card type image, number
 * text and the copy and delete images.
 */
package ru.bradanor.tkpclient.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import ru.bradanor.tkpclient.databinding.ListitemProfileCardBinding

class ProfileCardViewHolder(root: ListitemProfileCardBinding) : RecyclerView.ViewHolder(root.root) {
	val root = root
	val cardTypeImageView = root.cardTypeImageView
	val cardNumberTextView = root.cardNumberTextView
	val copyNumberImageView = root.copyNumberImageView
	val deleteCardImageView = root.deleteCardImageView
}
