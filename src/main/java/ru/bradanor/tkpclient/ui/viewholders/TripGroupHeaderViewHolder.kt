/*
 * Holds a RecyclerView group header row from its binding, exposing only its date text view.
 */
package ru.bradanor.tkpclient.ui.viewholders

import androidx.recyclerview.widget.RecyclerView

import ru.bradanor.tkpclient.databinding.ListitemTripGroupHeaderBinding

class TripGroupHeaderViewHolder(v: ListitemTripGroupHeaderBinding) : RecyclerView.ViewHolder(v.root)
{
	val tripDateTextView = v.tripDateTextView
}
