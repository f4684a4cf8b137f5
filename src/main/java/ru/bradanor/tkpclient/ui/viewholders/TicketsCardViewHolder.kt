/*
 * Holds one RecyclerView card row from its binding, exposing its image, number, expand image and
 * currentCardTicketsList views.
 */
package ru.bradanor.tkpclient.ui.viewholders

import androidx.recyclerview.widget.RecyclerView

import ru.bradanor.tkpclient.databinding.ListitemTicketsCardBinding

/**
 * The binding itself is named root; root.root is its top view, which RecyclerView uses as the row.
 */
class TicketsCardViewHolder(val root: ListitemTicketsCardBinding) : RecyclerView.ViewHolder(root.root)
{
    val cardTypeImageView = root.cardTypeImageView
    val cardNumberTextView = root.cardNumberTextView
    val expandCardImageView = root.expandCardImageView
    val currentCardTicketsList = root.currentCardTicketsList
}
