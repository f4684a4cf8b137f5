/*
 * Holds one RecyclerView row built from its view binding and exposes the row's number, type and
 * gap views for an adapter.
 */
package ru.bradanor.tkpclient.ui.viewholders

import androidx.recyclerview.widget.RecyclerView

import ru.bradanor.tkpclient.databinding.ListitemTicketBenefitsBinding

class TicketTypeBenefitsViewHolder(val v: ListitemTicketBenefitsBinding) : RecyclerView.ViewHolder(v.root)
{
	val ticketTypeNumberTextView = v.ticketNumber
	val ticketTypeTypeTextView = v.ticketType
	val gap = v.gap
}
