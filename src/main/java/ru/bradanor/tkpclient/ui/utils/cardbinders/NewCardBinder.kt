/*
 * Inflates the fixed add-card list item for cards of type NewCard. No card data is bound, and the
 * color scheme manager is not used.
 */
package ru.bradanor.tkpclient.ui.utils.cardbinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.model.Card
import ru.bradanor.tkpclient.client.model.CardType
import ru.bradanor.tkpclient.ui.utils.ColorSchemeManager

class NewCardBinder(
        private val colorSchemeManager: ColorSchemeManager
): ICardBinder {

    override fun isSuitable(card: Card): Boolean {
        return card.type == CardType.NewCard
    }

    override fun bind(parent: ViewGroup, card: Card): View {
        val context = parent.context

        // The view is not attached to parent, so the caller must add the returned view itself.
        return LayoutInflater.from(context).inflate(
                R.layout.listitem_add_card_view,
                parent,
                false
        )
    }
}
