/*
 * Binds ticket types to RecyclerView rows showing name, price, description and discount, and
 * passes each tap to onSelected with the tapped type and its position. The description builder is
 * injected in init, so it is set before any row is bound. setData replaces the whole list and
 * redraws every row.
 */
package ru.bradanor.tkpclient.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ru.bradanor.tkpclient.client.model.TicketNominal
import ru.bradanor.tkpclient.client.model.TicketType
import ru.bradanor.tkpclient.client.tools.TicketTypeDescriptionBuilder
import ru.bradanor.tkpclient.databinding.ListitemTicketTypeBinding
import ru.bradanor.tkpclient.ui.TkpClientApplication
import ru.bradanor.tkpclient.ui.utils.MoneyFormatter
import ru.bradanor.tkpclient.ui.viewholders.TicketTypeViewHolder

class TicketTypeListAdapter(
    context: Context,
    var ticketTypes: List<TicketType>,
    val onSelected: (TicketType, Int) -> Unit
) : RecyclerView.Adapter<TicketTypeViewHolder>() {

    /**
     * Reading this before the inject call in init has run throws, because it is lateinit.
     */
    @Inject
    lateinit var ticketTypeDescriptionBuilder: TicketTypeDescriptionBuilder

    init {
        val application: TkpClientApplication = context.applicationContext as TkpClientApplication
        application.applicationComponent.inject(this)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketTypeViewHolder {
        val binding = ListitemTicketTypeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TicketTypeViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return ticketTypes.size
    }

    fun setData(data: List<TicketType>) {
        this.ticketTypes = data
        // Every row is redrawn, since no per-item change is worked out.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TicketTypeViewHolder, position: Int) {

        val ticketType = ticketTypes[position]

        holder.ticketTypeTitleTextView.text = ticketType.name

        // With several nominals the cheapest one is shown as a lower bound
        holder.ticketTypeAmountTextView.text = if (ticketType.nominals?.isNullOrEmpty() == false) {
            // A single nominal is shown as its exact price, without the lower-bound prefix.
            if (ticketType.nominals!!.size == 1) {
                MoneyFormatter.formatAmountAsString(ticketType.nominals!!.single().price)
            } else {
                // The fold keeps the nominal with the lowest price, and on a tie the earlier one
                // stays: prices 300, 150, 150 yield the first 150. The list is non-empty here, so
                // the result is never null.
                val min = ticketType.nominals!!.fold<TicketNominal, TicketNominal?>(null) { acc, it ->
                    if (acc == null) {
                        it
                    } else {
                        if (acc.price > it.price) {
                            it
                        } else {
                            acc
                        }
                    }
                }!!
                "От ${MoneyFormatter.formatAmountAsString(min.price)}"
            }
        } else {
            // Null or empty nominals fall back to the type's own price.
            MoneyFormatter.formatAmountAsString(ticketType.price)
        }

        holder.ticketTypeCaptionTextView.text = this.ticketTypeDescriptionBuilder.build(ticketType)

        holder.setOnClickListener {
            onSelected(ticketType, position)
        }

        // A percent discount wins over a fixed one, so a percent of 10 shows as 10%. With neither,
        // the text is cleared so that a recycled row shows no leftover discount.
        holder.ticketDiscount.text = ticketType.discountPercentAttribute?.value?.let {
            "$it%"
        } ?: ticketType.discountFixAttribute?.value?.let { MoneyFormatter.formatAmountAsString(it)  }
                ?: ""
    }
}
