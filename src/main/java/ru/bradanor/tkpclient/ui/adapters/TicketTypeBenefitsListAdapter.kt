/*
 * Shows a list of ticket type strings as numbered rows in a RecyclerView, one row per string in
 * the given order. onCreateViewHolder inflates a row binding, and onBindViewHolder fills in each
 * row's number, its text and whether the gap below it is shown.
 */
package ru.bradanor.tkpclient.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.databinding.ListitemTicketBenefitsBinding
import ru.bradanor.tkpclient.ui.TkpClientApplication
import ru.bradanor.tkpclient.ui.viewholders.TicketTypeBenefitsViewHolder

class TicketTypeBenefitsListAdapter(
    val context: Context,
    val ticketTypes: List<String>
) : RecyclerView.Adapter<TicketTypeBenefitsViewHolder>() {

    init {
        val application: TkpClientApplication = context.applicationContext as TkpClientApplication
        application.applicationComponent.inject(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketTypeBenefitsViewHolder {
        val binding = ListitemTicketBenefitsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TicketTypeBenefitsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return ticketTypes.size
    }

    override fun onBindViewHolder(holder: TicketTypeBenefitsViewHolder, position: Int) {
        val ticketType = ticketTypes[position]
        // The shown number is 1-based, so position 0 formats as ticket 1 and position 2 as ticket
        // 3.
        holder.ticketTypeNumberTextView.text = context.resources.getString(R.string.ticket_num, position + 1)
        holder.ticketTypeTypeTextView.text = ticketType
        // The last item has no gap below it
        if (itemCount == (position+1)) {
            holder.gap.visibility = View.GONE
        } else {
            // Visibility is set in both branches because a recycled holder may last have been
            // bound as the final row, with its gap hidden.
            holder.gap.visibility = View.VISIBLE
        }
    }
}
