/*
 * Builds one ViewPager page per ticket type group, each holding a vertical RecyclerView backed by
 * a TicketTypeListAdapter for that group's types. Pages follow the key order of ticketTypeGroups
 * as captured in typeGroupIds, and each key also picks the tab title. onSelected is handed
 * unchanged to every page's adapter.
 */
package ru.bradanor.tkpclient.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter

import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.model.TicketType
import ru.bradanor.tkpclient.databinding.ListitemTicketTypeGroupBinding

class TicketTypeListPagerAdapter(
    val context: Context,
    val ticketTypeGroups: Map<Int, List<TicketType>>,
    val onSelected: (TicketType, Int) -> Unit
) : PagerAdapter() {

    /**
     * Holds only the most recently inflated page, since each instantiateItem overwrites it.
     */
    private lateinit var binding: ListitemTicketTypeGroupBinding

    val typeGroupIds = ticketTypeGroups.keys.toList()

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        binding = ListitemTicketTypeGroupBinding.inflate(
            LayoutInflater.from(context),
            collection,
            false
        )

        binding.ticketTypesRecyclerView.layoutManager = LinearLayoutManager(context)

        val ticketTypeGroup = typeGroupIds[position]
        val ticketTypes = ticketTypeGroups[ticketTypeGroup] ?: listOf()
        val adapter = TicketTypeListAdapter(context, ticketTypes, onSelected)
        binding.ticketTypesRecyclerView.adapter = adapter

        collection.addView(binding.root, position)
        return binding.root
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        // The page object is the root view itself, so removing it undoes the addView in
        // instantiateItem.
        collection.removeView(view as View)
    }

    override fun getCount(): Int {
        return ticketTypeGroups.keys.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Group key 0 maps to the quantity tab, 1 to the period tab and 2 to the benefit tab. Any
        // other key throws IllegalArgumentException.
        val ticketTypeTabNameResId: Int = when (typeGroupIds[position]) {
            0 -> R.string.ticket_type_tab_name_quantity
            1 -> R.string.ticket_type_tab_name_period
            2 -> R.string.ticket_type_tab_name_benefit
            else -> throw IllegalArgumentException()
        }
        return context.getText(ticketTypeTabNameResId)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // This matches because instantiateItem returns the page view itself as its key object.
        return view == `object`
    }
}
