/*
 * Builds the list-item view for transport cards from its own binding. It fills in the name,
 * formatted number, color-scheme background, social-benefit badge and ticket counter the same way
 * the bank card binder does, but without a payment-system icon or bank logo lookup.
 */
package ru.bradanor.tkpclient.ui.utils.cardbinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.model.Card
import ru.bradanor.tkpclient.client.model.CardType
import ru.bradanor.tkpclient.databinding.ListitemTransportCardViewBinding
import ru.bradanor.tkpclient.ui.utils.ColorSchemeManager

class TransportCardBinder(
        private val colorSchemeManager: ColorSchemeManager
): ICardBinder{
    override fun isSuitable(card: Card): Boolean {
        return card.type == CardType.TransportCard
    }

    override fun bind(parent: ViewGroup, card: Card): View {
        val context = parent.context
        val binding = ListitemTransportCardViewBinding.inflate(LayoutInflater.from(context), parent, false)

        binding.cardNameTextView.text = card.name
        binding.contentTextView.text = card.formattedPan

        // The !! throws if the manager returns no scheme for the card.
        binding.cardBackgroundImageView.setImageResource(card.let { colorSchemeManager.getColorScheme(it.colorSchemeToApply)!!.cardBackgroundResourceId })

        if (card.activeSocialBenefits?.any() == true)
            binding.isSocial.visibility = View.VISIBLE
        else
            binding.isSocial.visibility = View.GONE

        // The counter is shown only for a positive count. For example, 1 uses the singular
        // template and 5 uses the plural one.
        if (card.ticketsCount != null && card.ticketsCount!! > 0){
            binding.ticketCounter.visibility = View.VISIBLE
            binding.ticketCounter.text =  context.getText(
                    when(card.ticketsCount){
                        1 -> R.string.card_list_item_tickets_one_template
                        else -> R.string.card_list_item_tickets_some_template
                    }).let {
                String.format(it.toString(), card.ticketsCount)
            }
        }

        return binding.root
    }
}
