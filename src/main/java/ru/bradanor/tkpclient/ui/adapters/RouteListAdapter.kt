/*
 * Lists routes, each with a title and a nested price list. Each holder carries its own
 * RoutePriceListAdapter, which is refilled every time the row is bound.
 */
package ru.bradanor.tkpclient.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.bradanor.tkpclient.client.model.Route
import ru.bradanor.tkpclient.databinding.ListitemRouteBinding
import ru.bradanor.tkpclient.ui.viewholders.RouteViewHolder

class RouteListAdapter(
    var routeList: List<Route> = emptyList(),
) : RecyclerView.Adapter<RouteViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RouteViewHolder {
        val binding = ListitemRouteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RouteViewHolder(binding)
    }

    override fun getItemCount() = routeList.size

    override fun onBindViewHolder(holder: RouteViewHolder, position: Int) {
        val item = routeList[position]
        holder.routeTitleTextView.text = item.routeName
        // Prices are sorted ascending by priceTypeId; for example, ids 3, 1, 2 show as 1, 2, 3.
        // The whole nested list is then refreshed, because the recycled holder may still show
        // another route's prices.
        holder.routePriceListAdapter.routePriceList = item.diffAmount.sortedBy { rp -> rp.priceTypeId }
        holder.routePriceListAdapter.notifyDataSetChanged()
    }
}
