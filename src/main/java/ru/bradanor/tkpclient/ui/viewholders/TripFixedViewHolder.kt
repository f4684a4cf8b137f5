/*
 * Holds one RecyclerView trip row from its binding, exposing time, route, value, dot and discount
 * views so an adapter skips repeated lookups.
 */
package ru.bradanor.tkpclient.ui.viewholders

import androidx.recyclerview.widget.RecyclerView

import ru.bradanor.tkpclient.databinding.ListitemTripFixedViewBinding

class TripFixedViewHolder(v: ListitemTripFixedViewBinding) : RecyclerView.ViewHolder(v.root)
{
	val tripTimeTextView = v.tripTimeTextView
	val routeTextView = v.routeTextView
	val valueTextView = v.valueTextView
	val filledDotImageView = v.filledDotImageView
	val discountTextView = v.discountTextView
}
