/*
 * Keeps the price-type name and amount views of one route price row, read once from its binding.
 */
package ru.bradanor.tkpclient.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import ru.bradanor.tkpclient.databinding.ListitemRoutePriceBinding

/*
 * ViewHolder for Route Price value
 */

class RoutePriceViewHolder(v: ListitemRoutePriceBinding) : RecyclerView.ViewHolder(v.root) {
	val priceTypeNameTextView = v.priceTypeNameTextView
	val amountTextView = v.amountTextView
}
