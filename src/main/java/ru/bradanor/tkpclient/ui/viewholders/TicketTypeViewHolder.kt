/*
 * Keeps one RecyclerView row's four text views from its binding for an adapter to fill.
 */
package ru.bradanor.tkpclient.ui.viewholders

import androidx.recyclerview.widget.RecyclerView

import ru.bradanor.tkpclient.databinding.ListitemTicketTypeBinding

class TicketTypeViewHolder(val v: ListitemTicketTypeBinding) : RecyclerView.ViewHolder(v.root)
{
	val ticketTypeTitleTextView = v.ticketTypeTitleTextView
	val ticketTypeAmountTextView = v.ticketTypeAmountTextView
	val ticketTypeCaptionTextView = v.ticketTypeCaptionTextView
	val ticketDiscount = v.ticketTypeDiscountTextView

	/**
	 * Listens on the root view, so a tap anywhere in the row runs onClick; calling again replaces
	 * the previous action.
	 */
	fun setOnClickListener(onClick: (() -> Unit))
	{
		v.root.setOnClickListener { onClick() }
	}
}
