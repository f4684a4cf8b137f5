/*
 * Returns the first binder in array order whose isSuitable accepts the card, or null if none does.
 */
package ru.bradanor.tkpclient.ui.utils.cardbinders

import ru.bradanor.tkpclient.client.model.Card

class CardBinderFactory(
        private val binders: Array<ICardBinder>
) {
    fun getBinder(card: Card) : ICardBinder? {
        binders.forEach {
            if (it.isSuitable(card))
                return it
        }

        return null
    }
}
