/*
 * Shows trips in a RecyclerView grouped by calendar day, with a date header row above each day's
 * trips. The list ends with a "show all" footer while collapsed, or a no-trips row when there are
 * no trips. groupTrips builds a day-to-trips map from the currently visible trips. getItemCount,
 * getItemViewType and onBindViewHolder all walk that same map in the same order to turn a flat
 * adapter position into a header, a trip or a footer. The visible slice depends on showAll and
 * packs, so groupedTrips must be rebuilt whenever either changes, as the trips setter and the
 * footer click do.
 */
package ru.bradanor.tkpclient.ui.adapters

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.model.Trip
import ru.bradanor.tkpclient.client.model.TripType
import ru.bradanor.tkpclient.databinding.ListitemTripExpandFooterBinding
import ru.bradanor.tkpclient.databinding.ListitemTripFixedViewBinding
import ru.bradanor.tkpclient.databinding.ListitemTripFromToViewBinding
import ru.bradanor.tkpclient.databinding.ListitemTripGroupHeaderBinding
import ru.bradanor.tkpclient.databinding.ListitemTripNoTripsFooterBinding
import ru.bradanor.tkpclient.ui.utils.MoneyFormatter
import ru.bradanor.tkpclient.ui.viewholders.TripExpandFooterViewHolder
import ru.bradanor.tkpclient.ui.viewholders.TripFixedViewHolder
import ru.bradanor.tkpclient.ui.viewholders.TripFromToViewHolder
import ru.bradanor.tkpclient.ui.viewholders.TripGroupHeaderViewHolder
import ru.bradanor.tkpclient.ui.viewholders.TripNoTripsFooterViewHolder

/**
 * Adapter for RecyclerView with Trip data
 */

class TripListAdapter(context: Context,
                      private var _trips: List<Trip> = emptyList(),
                      val showProgress: (Boolean) -> Unit)
    : ColorSchemeManagedListAdapter<RecyclerView.ViewHolder>(context) {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    companion object {
        private const val ITEM_TYPE_HEADER = 1
        private const val ITEM_TYPE_TRIP_FROM_TO = 2
        private const val ITEM_TYPE_TRIP_FIXED = 3
        private const val ITEM_TYPE_EXPAND_FOOTER = 4
        private const val ITEM_TYPE_NO_TRIPS_FOOTER = 5

        /**
         * Shared formatters built once with the default locale as it stands when the class is
         * loaded; headers use the no-year form for dates in the current year.
         */
        val timeDateFormatter = SimpleDateFormat("HH:mm", Locale.getDefault())
        val headerGroupDayFormatter = SimpleDateFormat("d MMMM yyyy", Locale.getDefault())
        val headerGroupDayFormatterNoYear = SimpleDateFormat("d MMMM", Locale.getDefault())
        /**
         * Trips per pack while collapsed; with packs = 1 the first 10 trips are shown.
         */
        private const val tripsCollapsedLimit = 10
    }

    var lastPosition = 0
    var maxPosition = 0
    var packs = 1
    /**
     * Built during construction while showAll is still false, so the constructor list is cut to
     * the first packs * tripsCollapsedLimit trips and grouped in the order it was given, without
     * sorting.
     */
    private var groupedTrips: Map<Date, List<Trip>> = groupTrips()
    var showAll = false

    /**
     * Assigning resets the counters, switches to showing every trip and sorts newest first, so
     * groups and the trips inside them run from the latest day down and no expand footer row is
     * counted; the setter does not notify the adapter itself.
     */
    var trips: List<Trip>
        get() {
            return _trips
        }
        set(v) {
            lastPosition = 0
            maxPosition = 0
            packs = 1
            showAll = true
            _trips = v.sortedByDescending { it.date }
            groupedTrips = groupTrips()
        }

    interface OnItemClickListener {
        fun onItemClick(view: View,
                        obj: Trip,
                        position: Int)
    }

    /**
     * Must be set before any trip row is clicked, because the row click handler reads it directly
     * and an unset lateinit property throws.
     */
    private lateinit var itemClickListener: OnItemClickListener

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener) {
        itemClickListener = mItemClickListener
    }

    // Trips that are currently displayed: all of them or only the first packs
    private fun getTripList(): List<Trip> {
        return when (showAll) {
            true -> _trips
            // With packs = 2 and 35 trips, the collapsed view shows the first 20.
            false -> _trips.take(packs * tripsCollapsedLimit)
        }
    }

    private fun groupTrips(): Map<Date, List<Trip>> {
        // Keys are each trip's date cut to local midnight, so trips at 07:15 and 18:40 on one day
        // share a key; groupBy keeps keys in order of first appearance, so a newest-first list
        // gives newest-day-first groups.
        return getTripList()
            .groupBy {
                val cal = Calendar.getInstance()
                cal.time = it.date
                cal.set(Calendar.HOUR_OF_DAY, 0)
                cal.set(Calendar.MINUTE, 0)
                cal.set(Calendar.SECOND, 0)
                cal.set(Calendar.MILLISECOND, 0)
                return@groupBy cal.time
            }

  }

    // Each group occupies one header row followed by its trips
    override fun getItemViewType(position: Int): Int {
        // Position 0 of a group is its header, 1..n its trips; with groups of 2 and 3 trips,
        // position 4 passes the first group (4 - 3 = 1) and lands on the first trip of the second.
        var pos = position
        // Checks the full list, not the visible slice, so an empty list yields only the no-trips
        // row.
        if (trips.isEmpty())
            return ITEM_TYPE_NO_TRIPS_FOOTER

        for (group in this.groupedTrips.entries) {
            if (pos == 0)
                return ITEM_TYPE_HEADER
            if (pos <= group.value.count())
                return if (group.value[pos - 1].isFixed()) ITEM_TYPE_TRIP_FIXED else ITEM_TYPE_TRIP_FROM_TO
            pos -= group.value.count() + 1
        }

        // A position past every group is the expand footer while collapsed; when everything is
        // shown no such row exists.
        if (!showAll)
            return ITEM_TYPE_EXPAND_FOOTER

        throw IllegalArgumentException()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            ITEM_TYPE_HEADER ->
                TripGroupHeaderViewHolder(
                    ListitemTripGroupHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            ITEM_TYPE_TRIP_FROM_TO ->
                TripFromToViewHolder(
                    ListitemTripFromToViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            ITEM_TYPE_TRIP_FIXED ->
                TripFixedViewHolder(
                    ListitemTripFixedViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            ITEM_TYPE_EXPAND_FOOTER ->
                TripExpandFooterViewHolder(
                    ListitemTripExpandFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            ITEM_TYPE_NO_TRIPS_FOOTER ->
                TripNoTripsFooterViewHolder(
                    ListitemTripNoTripsFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            else -> {
                notifyDataSetChanged()
                throw IllegalArgumentException()
            }
        }

    override fun getItemCount(): Int {
        // One row per visible trip, one per group header, plus one footer unless all trips are
        // shown and there are some: an empty list gives 0 + 0 + 1, and 10 visible trips over 3
        // days while collapsed give 10 + 3 + 1 = 14. The footer is counted whenever showAll is
        // false, even when fewer than 10 trips exist.
        return getTripList().count() + groupedTrips.count() + if (showAll && trips.any()) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var i = position
        // Uses the same position arithmetic as getItemViewType, lowering i by each passed group's
        // size plus its header.
        for ((datetime, groupTrips) in this.groupedTrips) {
            if (i == 0 && holder is TripGroupHeaderViewHolder) {
                val cal1 = Calendar.getInstance()
                cal1.timeInMillis = datetime.time
                val cal2 = Calendar.getInstance()
                if (DateUtils.isToday(datetime.time)) {
                holder.tripDateTextView.text =
                    holder.itemView.resources.getString(R.string.today)
                } else if (DateUtils.isToday(datetime.time + DateUtils.DAY_IN_MILLIS)) {
                    holder.tripDateTextView.text =
                        holder.itemView.resources.getString(R.string.yesterday)
                } else if (cal2.get(Calendar.YEAR) == cal1.get(Calendar.YEAR)) {
                    holder.tripDateTextView.text =
                        headerGroupDayFormatterNoYear.format(datetime)
                } else {
                    holder.tripDateTextView.text =
                        headerGroupDayFormatter.format(datetime)
                }
                return
            } else if (i <= groupTrips.count()) {
                val trip = groupTrips[i - 1]
                // The listener captures the trip and the adapter position as they were at bind
                // time.
                holder.itemView
                    .setOnClickListener { v -> itemClickListener.onItemClick(v, trip, position) }
                if (trip.isFixed()) {
                    when (holder) {
                        is TripFixedViewHolder -> {
                            holder.tripTimeTextView.text =
                                timeDateFormatter.format(trip.date)
                            holder.routeTextView.text = trip.routeId
                            // The amount is scaled to hundredths and rounded before formatting, so
                            // 45.5 becomes 4550.
                            holder.valueTextView.text = MoneyFormatter.formatAmountAsString(
                                (trip.value * 100).roundToInt())
                            holder.valueTextView.setTextColor(
                                ContextCompat.getColor(context,
                                when (trip.tripType) {
                                    TripType.Common -> R.color.colorTextBlack
                                    TripType.Debt -> R.color.colorDebtTransactionText
                                }))
                            holder.discountTextView.visibility =
                                if (trip.hasBenefit) View.VISIBLE else View.GONE
                            applyColorSchema(
                                holder.discountTextView,
                                holder.filledDotImageView
                            )
                            return
                        }
                    }
                } else {
                    when (holder) {
                        is TripFromToViewHolder -> {
                            // Start and end times are both taken from trip.date.
                            holder.startTimeTextView.text =
                                timeDateFormatter.format(trip.date)
                            holder.fromTextView.text = trip.from
                            holder.endTimeTextView.text =
                                timeDateFormatter.format(trip.date)
                            holder.toTextView.text = trip.to
                            holder.valueTextView.text = MoneyFormatter.formatAmountAsString(
                                (trip.value * 100).roundToInt(), false, false, true)
                            // Same colour rule as fixed trips: debt in the debt colour, anything
                            // else black.
                            if (trip.tripType == TripType.Debt) {
                                holder.valueTextView.setTextColor(ContextCompat.getColor(context,
                                R.color.colorDebtTransactionText))
                            } else {
                                holder.valueTextView.setTextColor(ContextCompat.getColor(context,
                                    R.color.colorTextBlack))
                            }
                            holder.discountTextView.visibility =
                                if (trip.hasBenefit) View.VISIBLE else View.GONE

                            applyColorSchema(
                                holder.discountTextView,
                                holder.emptyDotImageView,
                                holder.filledDotImageView
                            )
                            return
                        }
                        else -> notifyDataSetChanged()
                    }
                }
            } else {
                // The position lies beyond this group, so skip its header and trips and try the
                // next group.
                i -= groupTrips.count() + 1
                continue
            }
            // Reached only when a trip row's holder does not match the trip's kind; moves on to
            // the next group.
            i -= groupTrips.count() + 1
        }
        // Past every group: clicking the footer shows all trips, regroups and refreshes the whole
        // list, after which getItemCount no longer counts a footer.
        if (!showAll && holder is TripExpandFooterViewHolder) {
            holder.showAllTextView.setOnClickListener {
                showAll = true
                val type = TripType.Debt
                groupedTrips = groupTrips()
                notifyDataSetChanged()
            }
        }
        else if (!trips.any() && holder is TripNoTripsFooterViewHolder) {
            // The no-trips row needs no data bound.
            return
        }
        else {
            // Any other holder reaching this point throws.
            throw IllegalArgumentException()
        }
    }
}
