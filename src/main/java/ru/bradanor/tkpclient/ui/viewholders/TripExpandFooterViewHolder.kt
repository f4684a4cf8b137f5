/*
 * Holds one RecyclerView footer row from its binding, keeping only its showAllTextView for the
 * adapter.
 */
package ru.bradanor.tkpclient.ui.viewholders

import androidx.recyclerview.widget.RecyclerView

import ru.bradanor.tkpclient.databinding.ListitemTripExpandFooterBinding

class TripExpandFooterViewHolder(v: ListitemTripExpandFooterBinding) : RecyclerView.ViewHolder(v.root)
{
	val showAllTextView = v.showAllTextView
}
