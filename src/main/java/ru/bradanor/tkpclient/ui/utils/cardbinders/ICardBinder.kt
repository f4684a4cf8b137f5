/*
 * isSuitable decides whether a binder handles a card, and bind builds the list-item view for it.
 */
package ru.bradanor.tkpclient.ui.utils.cardbinders

import android.view.View
import android.view.ViewGroup
import ru.bradanor.tkpclient.client.model.Card

interface ICardBinder {
    fun isSuitable(card: Card) : Boolean
    fun bind(parent: ViewGroup, card: Card) : View
}
