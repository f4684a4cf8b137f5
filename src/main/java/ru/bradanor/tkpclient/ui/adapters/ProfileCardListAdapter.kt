/*
 * Shows a user's saved cards as rows with a payment-system icon, the formatted number and a delete
 * button. Transport cards also get a button that copies the number to the clipboard. Deleting is
 * passed back to the caller through onDeleteCard. Replacing cards does not refresh the list by
 * itself.
 */
package ru.bradanor.tkpclient.ui.adapters

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.model.Card
import ru.bradanor.tkpclient.client.model.CardType
import ru.bradanor.tkpclient.client.model.PaymentSystemType
import ru.bradanor.tkpclient.databinding.ListitemProfileCardBinding
import ru.bradanor.tkpclient.ui.viewholders.ProfileCardViewHolder

/**
 * The context is used for the clipboard service and for toasts, not for inflating rows.
 */
class ProfileCardListAdapter(
    val context: Context,
    var cards: List<Card> = emptyList(),
    val onDeleteCard: (Card) -> Unit,
) : RecyclerView.Adapter<ProfileCardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileCardViewHolder {
        val binding = ListitemProfileCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProfileCardViewHolder(binding)
    }

    override fun getItemCount() = cards.size

    override fun onBindViewHolder(holder: ProfileCardViewHolder, position: Int) {
        val card = cards[position]
        // Do not draw "New card"
        if (card.type == CardType.NewCard) {
            // A NewCard entry still counts in getItemCount and keeps its position; only its row is
            // hidden.
            holder.itemView.visibility = View.GONE
        } else {
            // Holders are recycled, so visibility must be reset here, or a row that once showed a
            // NewCard would stay hidden.
            holder.itemView.visibility = View.VISIBLE
        }

        // Every transport variant shares one icon. Any other system yields null and gets a blank
        // icon below.
        val cardTypeIconResId: Int? = when (card.systemId) {
            PaymentSystemType.Visa -> R.drawable.ic_paysystem_visa_128
            PaymentSystemType.MasterCard -> R.drawable.ic_paysystem_mastercard_128
            PaymentSystemType.Maestro -> R.drawable.ic_paysystem_maestro_128
            PaymentSystemType.Mir -> R.drawable.ic_paysystem_mir_128
            PaymentSystemType.TransportCard -> R.drawable.ic_paysystem_transport_128
            PaymentSystemType.TransportCardTroika -> R.drawable.ic_paysystem_transport_128
            PaymentSystemType.TransportCardSberTroika -> R.drawable.ic_paysystem_transport_128
            PaymentSystemType.TransportCardGoldenCrown -> R.drawable.ic_paysystem_transport_128
            else -> null
        }
        when (card.systemId) {
            PaymentSystemType.TransportCard,
            PaymentSystemType.TransportCardTroika,
            PaymentSystemType.TransportCardSberTroika,
            PaymentSystemType.TransportCardGoldenCrown -> {
                // The copy button is only shown for the four transport variants. The else branch
                // hides it again on recycled rows.
                holder.copyNumberImageView.visibility = View.VISIBLE
                holder.copyNumberImageView.setOnClickListener {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // This copies the masked PAN, not formattedPan, under an empty clip label.
                    clipboard.setPrimaryClip(ClipData.newPlainText("", card.panMasked))
                    Toast.makeText(context, R.string.profile_number_to_clipboard_hint, Toast.LENGTH_SHORT).show()
                }
            }
            else -> holder.copyNumberImageView.visibility = View.GONE
        }

        if (cardTypeIconResId != null) {
            holder.cardTypeImageView.setImageResource(cardTypeIconResId)
        } else {
            // The transparent resource clears an icon left over from the row's previous card.
            holder.cardTypeImageView.setImageResource(android.R.color.transparent)
        }
        holder.cardNumberTextView.text = card.formattedPan
        // The listener is replaced on each bind, so it always deletes the card currently shown in
        // this row.
        holder.deleteCardImageView.setOnClickListener { onDeleteCard(card) }
    }
}
