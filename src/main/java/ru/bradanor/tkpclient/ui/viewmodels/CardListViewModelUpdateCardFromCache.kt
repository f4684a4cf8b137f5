/*
 * Posts a cached card to the card LiveData, and a null card throws.
 */
package ru.bradanor.tkpclient.ui.viewmodels

import ru.bradanor.tkpclient.client.model.Card

internal fun CardListViewModel.updateCardFromCache(data: Card?) {
    card.postValue(data!!)
}
