/*
 * Shows one row per entry in tickets, each row presenting the card that ticket belongs to, and
 * lets a row expand into a nested list of that card's tickets taken from ticketsFull. Binding
 * finds the card by ticket.cardId, resets the row to collapsed, expands it at once when openCard
 * is set and openCardId matches, hides NewCard rows, and sets the payment-system icon and
 * formatted PAN. A tap toggles the arrow through Utils.toggleUpDownWithAnimation and, on a true
 * result, attaches a new CardTicketListAdapter. That adapter receives onProlong, onHideProlong and
 * client unchanged.
 */
package ru.bradanor.tkpclient.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import okhttp3.OkHttpClient
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.helperAnim.Utils
import ru.bradanor.tkpclient.client.model.Card
import ru.bradanor.tkpclient.client.model.CardType
import ru.bradanor.tkpclient.client.model.PaymentSystemType
import ru.bradanor.tkpclient.client.model.Ticket
import ru.bradanor.tkpclient.databinding.ListitemTicketsCardBinding
import ru.bradanor.tkpclient.ui.viewholders.TicketsCardViewHolder

/**
 * cards is only a lookup table by id: tickets decides which rows exist, and ticketsFull supplies
 * the nested list shown inside an expanded row.
 */
class TicketsCardListAdapter(
        val context: Context,
        var cards: List<Card> = listOf(),
        var tickets: List<Ticket> = listOf(),
        var ticketsFull: List<Ticket> = listOf(),
        val onProlong: (Ticket) -> Unit,
        val onHideProlong: (Long) -> Unit,
        val client: OkHttpClient,
        val openCard: Boolean,
        val openCardId: String? = null
) : RecyclerView.Adapter<TicketsCardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketsCardViewHolder {
        val binding = ListitemTicketsCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TicketsCardViewHolder(binding)
    }

    /**
     * The count follows tickets, not cards, so a card referenced by two entries in tickets gets
     * two rows.
     */
    override fun getItemCount() = tickets.size

    override fun onBindViewHolder(holder: TicketsCardViewHolder, position: Int) {
        val ticket = tickets[position]
        // With no card whose id equals ticket.cardId, binding ends here and none of the row's
        // views are set.
        var card = this.cards.find { it.id == ticket.cardId } ?: return
        // A reused or rebound holder starts collapsed, so the arrow and the list below match.
        holder.expandCardImageView.rotation = 0f
        holder.currentCardTicketsList.visibility = View.GONE
        // Expand the card that was asked to be opened right away
        if (openCard) {
            // A null openCardId never matches, and openCardId is not consulted at all when
            // openCard is false; with openCard true and openCardId "42", only rows whose card id
            // is "42" open.
            if (openCardId != null && openCardId == card.id) {
                // The rotation was reset to 0 just above, so this toggle starts from the collapsed
                // state; its return value is not used here.
                Utils.toggleUpDownWithAnimation(holder.expandCardImageView)
                var ticketsWithCard = this.ticketsFull.filter { it.cardId == openCardId }
                val adapter = CardTicketListAdapter(context, ticketsWithCard, onProlong, onHideProlong, client)
                holder.currentCardTicketsList.adapter = adapter
                holder.currentCardTicketsList.layoutManager = LinearLayoutManager(context)
                holder.currentCardTicketsList.visibility = View.VISIBLE
            }
        }
        if (card.type == CardType.NewCard) {
            // The row is hidden but still counted by getItemCount and still bound.
            holder.itemView.visibility = View.GONE
        } else {
            holder.itemView.visibility = View.VISIBLE
        }
        when (card.systemId) {
            PaymentSystemType.Visa -> {
                holder.cardTypeImageView.setImageResource(R.drawable.ic_paysystem_visa_128)
            }
            PaymentSystemType.MasterCard -> {
                holder.cardTypeImageView.setImageResource(R.drawable.ic_paysystem_mastercard_128)
            }
            PaymentSystemType.Maestro -> {
                holder.cardTypeImageView.setImageResource(R.drawable.ic_paysystem_maestro_128)
            }
            PaymentSystemType.Mir -> {
                holder.cardTypeImageView.setImageResource(R.drawable.ic_paysystem_mir_128)
            }
            // The four transport card types below all share one icon.
            PaymentSystemType.TransportCardTroika -> {
                holder.cardTypeImageView.setImageResource(R.drawable.ic_paysystem_transport_128)
            }
            PaymentSystemType.TransportCardSberTroika -> {
                holder.cardTypeImageView.setImageResource(R.drawable.ic_paysystem_transport_128)
            }
            PaymentSystemType.TransportCard -> {
                holder.cardTypeImageView.setImageResource(R.drawable.ic_paysystem_transport_128)
            }
            PaymentSystemType.TransportCardGoldenCrown -> {
                holder.cardTypeImageView.setImageResource(R.drawable.ic_paysystem_transport_128)
            }
            else -> {
                // Any other payment system gets a transparent image instead of keeping the icon
                // from a previous bind.
                holder.cardTypeImageView.setImageResource(android.R.color.transparent)
            }
        }
        holder.cardNumberTextView.text = card.formattedPan

        holder.itemView.setOnClickListener {
            // The card and its tickets are looked up again from the lists as they stand when the
            // row is tapped, not when it was bound.
            val card = this.cards.first { it.id == ticket.cardId }
            var ticketsWithCard = this.ticketsFull.filter { it.cardId == card.id }
            // A true result builds a fresh nested adapter on every expand; false only hides the
            // list and leaves its old adapter attached.
            if (Utils.toggleUpDownWithAnimation(holder.expandCardImageView)) {
                val adapter = CardTicketListAdapter(context, ticketsWithCard, onProlong, onHideProlong, client)
                holder.currentCardTicketsList.adapter = adapter
                holder.currentCardTicketsList.layoutManager = LinearLayoutManager(context)
                holder.currentCardTicketsList.visibility = View.VISIBLE
            } else {
                holder.currentCardTicketsList.visibility = View.GONE
            }
        }
    }
}
