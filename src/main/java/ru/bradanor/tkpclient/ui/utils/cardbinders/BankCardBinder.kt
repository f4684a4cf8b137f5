/*
 * Builds the list-item view for bank cards, and for cards with no type, from the card view
 * binding. It fills in the name, formatted number and payment-system icon, a background taken from
 * the color scheme manager, and a bank logo found through two storage lookups. It also sets a
 * social-benefit badge and a ticket counter. Each call to bind inflates a new view that is not
 * attached to the parent.
 */
package ru.bradanor.tkpclient.ui.utils.cardbinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.squareup.picasso.Picasso
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.model.Card
import ru.bradanor.tkpclient.client.model.CardType
import ru.bradanor.tkpclient.client.model.PaymentSystemType
import ru.bradanor.tkpclient.databinding.ListitemCardViewBinding
import ru.bradanor.tkpclient.storage.model.BankAppearanceStorage
import ru.bradanor.tkpclient.storage.model.BankCardNumbersStorage
import ru.bradanor.tkpclient.ui.utils.ColorSchemeManager

class BankCardBinder(
        private val colorSchemeManager: ColorSchemeManager,
        private val bankAppearanceStorage: BankAppearanceStorage,
        private val bankCardNumberStorage: BankCardNumbersStorage
): ICardBinder{
    override fun isSuitable(card: Card): Boolean {
        // A null type counts as a bank card, so cards without a type are still rendered by this
        // binder.
        return card.type == CardType.BankCard || card.type == null
    }

    override fun bind(parent: ViewGroup, card: Card): View {
        val context = parent.context
        // The view is not attached to parent here; parent only supplies layout params, and the
        // caller adds the returned root.
        val binding = ListitemCardViewBinding.inflate(LayoutInflater.from(context), parent, false)


        binding.titleTextView.text = card.name
        binding.contentTextView.text = card.formattedPan

        // An unknown or null systemId gives null, so the type image keeps whatever the layout
        // defines.
        val paysystemDrawable = when (card.systemId) {
            PaymentSystemType.MasterCard -> R.drawable.ic_paysystem_mastercard_4x
            PaymentSystemType.Visa -> R.drawable.ic_paysystem_visa_128
            PaymentSystemType.Mir -> R.drawable.ic_paysystem_mir_128
            PaymentSystemType.Maestro -> R.drawable.ic_paysystem_maestro_4x
            else -> null
        }

        binding.bankLogoImageView.setColorFilter(ContextCompat.getColor(context, R.color.colorTextWhite))
        // The !! throws if the manager returns no scheme for the card's colorSchemeToApply.
        binding.cardBackgroundImageView.setImageResource(card.let { colorSchemeManager.getColorScheme(it.colorSchemeToApply)!!.cardBackgroundResourceId })

        if (paysystemDrawable != null)
            binding.cardTypeImageView.setImageResource(paysystemDrawable)

        // The issuing bank is looked up by the first six digits of the card number
        val bankName = bankCardNumberStorage.get(card.panMasked.take(6))
        // If no bank matches the prefix, the title keeps the card name and the logo view keeps its
        // layout state.
        if (bankName != null) {
            // With a stored appearance, the logo is loaded from the app assets and the title is
            // hidden. Without one, the logo is hidden and the name stays.
            bankAppearanceStorage.get(bankName)?.let {
                Picasso.get().load("file:///android_asset/" + it.logoPng).into(binding.bankLogoImageView)
                binding.titleTextView.visibility = View.GONE
            } ?: kotlin.run {
                binding.titleTextView.text = card.name
                binding.bankLogoImageView.visibility = View.GONE
            }
        }

        if (card.activeSocialBenefits?.any() == true)
            binding.isSocial.visibility = View.VISIBLE
        else
            binding.isSocial.visibility = View.GONE


        // A null or zero count leaves the counter at its layout visibility.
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
