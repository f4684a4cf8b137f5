/*
 * Function object that tells whether a card's id equals the given card id.
 */
package ru.bradanor.tkpclient.ui.viewmodels

import ru.bradanor.tkpclient.client.model.Card

internal class CardIdMatcher(private val cardId: String) : (Card) -> Boolean {
    override fun invoke(card: Card): Boolean {
        return card.id == cardId
    }
}
