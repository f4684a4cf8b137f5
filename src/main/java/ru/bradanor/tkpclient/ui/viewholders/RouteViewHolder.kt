/*
 * Holds a route row whose nested RecyclerView is wired in init to its own RoutePriceListAdapter
 * and a vertical LinearLayoutManager, so each route lists its own prices.
 */
package ru.bradanor.tkpclient.ui.viewholders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.bradanor.tkpclient.databinding.ListitemRouteBinding
import ru.bradanor.tkpclient.ui.adapters.RoutePriceListAdapter

/*
 * ViewHolder for Route
 */

class RouteViewHolder(v: ListitemRouteBinding) : RecyclerView.ViewHolder(v.root) {
	val routeTitleTextView = v.routeTitleTextView
	val routePriceListAdapter = RoutePriceListAdapter(v.root.context)
	
	init {
		v.routePriceListRecyclerView.adapter = routePriceListAdapter
		v.routePriceListRecyclerView.layoutManager = LinearLayoutManager(v.root.context)
	}
}
