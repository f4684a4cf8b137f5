/*
 * Watches the token until a usable value arrives, then stops watching and loads the card list
 * once.
 */
package ru.bradanor.tkpclient.ui.fragments

import androidx.lifecycle.Observer

class CheckFirstRunUpdateObserver(private val initialToken: String?, private val fragment: CardListFragment) : Observer<String?> {
    override fun onChanged(it: String?) {
        // This skips an empty token, and it skips the initial token unless firstRun and wasRefresh
        // both hold. A null that differs from the initial token still proceeds.
        if ((it != null && it.isEmpty()) || (it == initialToken &&
                    !(fragment.cardListViewModel.firstRun && fragment.cardListViewModel.wasRefresh))){
            return
        }
        // Removing itself before loading keeps later token changes from starting another load.
        fragment.preferenceRepository.token.removeObserver(this)
        fragment.cardListViewModel.getCardList(CheckFirstRunUpdateCardsHandler(fragment))
    }
}
