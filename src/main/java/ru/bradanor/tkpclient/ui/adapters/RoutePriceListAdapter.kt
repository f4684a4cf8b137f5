/*
 * Shows the price entries of one route, one row per price type, with its name and a formatted
 * amount. RouteListAdapter fills routePriceList and triggers the refresh.
 */
package ru.bradanor.tkpclient.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.bradanor.tkpclient.client.model.RouteAmount
import ru.bradanor.tkpclient.databinding.ListitemRoutePriceBinding
import ru.bradanor.tkpclient.ui.utils.MoneyFormatter
import ru.bradanor.tkpclient.ui.viewholders.RoutePriceViewHolder

class RoutePriceListAdapter(
    val context: Context,
    var routePriceList: List<RouteAmount> = emptyList(),
) : RecyclerView.Adapter<RoutePriceViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoutePriceViewHolder {
        val binding = ListitemRoutePriceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RoutePriceViewHolder(binding)
    }

    override fun getItemCount() = routePriceList.size

    override fun onBindViewHolder(holder: RoutePriceViewHolder, position: Int) {
        val item = routePriceList[position]
        holder.priceTypeNameTextView.text = item.priceTypeName
        // The amount is stored in minor units, and MoneyFormatter turns it into the displayed
        // string.
        holder.amountTextView.text = MoneyFormatter.formatAmountAsString(item.amountMinor)
    }
}
