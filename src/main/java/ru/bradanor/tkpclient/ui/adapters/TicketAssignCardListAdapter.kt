/*
 * Lists a ticket's cards with radio buttons so that one can be chosen. The chosen index lives in
 * currentPosition and is reported through onPositionSelected, both at construction and on every
 * tap.
 */
package ru.bradanor.tkpclient.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.model.PaymentSystemType
import ru.bradanor.tkpclient.client.model.TicketCard
import ru.bradanor.tkpclient.databinding.ListitemTicketAssignCardBinding
import ru.bradanor.tkpclient.ui.viewholders.TicketAssignCardViewHolder

/**
 * The list is treated as fixed: it is private and never reassigned, and it is read non-null when
 * counting rows.
 */
class TicketAssignCardListAdapter(
        private val cards: List<TicketCard>?,
        private var currentPosition: Int,
        val onPositionSelected: (Int) -> Unit
) : RecyclerView.Adapter<TicketAssignCardViewHolder>() {
    init {
        // This reports the starting selection right away, so the caller knows the chosen index
        // before any tap.
        onPositionSelected.invoke(currentPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketAssignCardViewHolder {
        val binding = ListitemTicketAssignCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TicketAssignCardViewHolder(binding)

    }
    override fun getItemCount(): Int {
        return cards!!.size
    }

    override fun onBindViewHolder(holder: TicketAssignCardViewHolder, position: Int) {
        val ticketCard: TicketCard? = cards?.get(position)
        val systemId: PaymentSystemType? = ticketCard?.systemId

        // The else branch covers unknown systems and also a null card or systemId, and shows the
        // new-card icon.
        val cardTypeIconResId: Int = when (systemId) {
            PaymentSystemType.Visa -> R.drawable.ic_paysystem_visa_128
            PaymentSystemType.MasterCard -> R.drawable.ic_paysystem_mastercard_128
            PaymentSystemType.Maestro -> R.drawable.ic_paysystem_maestro_128
            PaymentSystemType.Mir -> R.drawable.ic_paysystem_mir_128
            PaymentSystemType.TransportCard -> R.drawable.ic_paysystem_transport_128
            PaymentSystemType.TransportCardTroika -> R.drawable.ic_paysystem_transport_128
            PaymentSystemType.TransportCardSberTroika -> R.drawable.ic_paysystem_transport_128
            PaymentSystemType.TransportCardGoldenCrown -> R.drawable.ic_paysystem_transport_128
            else -> R.drawable.ic_tickets_new_card
        }

        holder.cardTypeImageView.setImageResource(cardTypeIconResId)
        holder.cardNumberTextView.text = ticketCard?.panMasked
        // Only the row at currentPosition is checked; the others are explicitly unchecked, because
        // holders are recycled.
        holder.cardSelectedRadioButton.isChecked = currentPosition == position
        holder.cardSelectedRadioButton.setOnClickListener {
            currentPosition = position
            onPositionSelected(position)
            // The whole list is redrawn so the previously checked button clears. For example, with
            // 0 selected, tapping row 2 sets currentPosition to 2, and row 0 rebinds unchecked.
            notifyDataSetChanged()
        }
    }
}
