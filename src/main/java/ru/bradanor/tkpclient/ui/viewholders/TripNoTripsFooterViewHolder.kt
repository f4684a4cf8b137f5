/*
 * Wraps a footer row's binding for RecyclerView; it exposes no views, so an adapter has nothing to
 * fill.
 */
package ru.bradanor.tkpclient.ui.viewholders

import androidx.recyclerview.widget.RecyclerView

import ru.bradanor.tkpclient.databinding.ListitemTripNoTripsFooterBinding

class TripNoTripsFooterViewHolder(v: ListitemTripNoTripsFooterBinding) : RecyclerView.ViewHolder(v.root)
{
}
