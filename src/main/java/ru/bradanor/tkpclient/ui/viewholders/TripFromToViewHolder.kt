/*
 * Holds one RecyclerView trip row from its binding, exposing start and end times and places,
 * value, discount, and the empty and filled dot images for an adapter.
 */
package ru.bradanor.tkpclient.ui.viewholders

import androidx.recyclerview.widget.RecyclerView

import ru.bradanor.tkpclient.databinding.ListitemTripFromToViewBinding

class TripFromToViewHolder(v: ListitemTripFromToViewBinding) : RecyclerView.ViewHolder(v.root)
{
	val startTimeTextView = v.startTimeTextView
	val fromTextView = v.fromTextView
	val endTimeTextView = v.endTimeTextView
	val toTextView = v.toTextView
	val valueTextView = v.valueTextView
	val emptyDotImageView = v.emptyDotImageView
	val filledDotImageView = v.filledDotImageView
	val discountTextView = v.discountTextView
}
