/*
 * Applies a newly loaded card list to the pager and the fragment. A non-empty list restores or
 * picks the active card and then starts current-card sync. A null or empty list clears balance,
 * trips and tickets and hides the balance and refill views.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.view.View
import ru.bradanor.tkpclient.client.model.Card
import ru.bradanor.tkpclient.ui.adapters.CardPagerAdapter
import ru.bradanor.tkpclient.ui.transform.ShadowTransformer

class CardsLoadedListener(private val cardAdapter: CardPagerAdapter, private val fragment: CardListFragment) :
    (List<Card>?) -> Unit {
    override fun invoke(it: List<Card>?) {
        cardAdapter.cardItems = it.orEmpty()
        if (!it.isNullOrEmpty()) {
            val activeCardId = fragment.cardListViewModel.activeCardId.value
            // The stored id is reused only when it is non-blank and matches a loaded card. For
            // example, the third card's id moves the pager to index 2 without animation.
            if (activeCardId != null && !activeCardId.isBlank() && it.any { c -> c.id == activeCardId }) {
                (fragment.binding.viewPager.adapter as CardPagerAdapter).notifyDataSetChanged()
                fragment.binding.viewPager.setCurrentItem(it.indexOfFirst { c -> c.id == activeCardId }, false)
            } else {
                fragment.setActiveCard(it.first())
            }
            fragment.initCurrentCardSync()
        } else {
            fragment.cardListViewModel.balance.postValue(null)
            fragment.cardListViewModel.tripList.postValue(listOf())
            fragment.cardListViewModel.ticketList.postValue(listOf())
            fragment.binding.balanceTextView.visibility = View.GONE
            fragment.binding.refillTransportCardButton.visibility = View.GONE
        }
        cardAdapter.notifyDataSetChanged()

        fragment.binding.viewPager.setPageTransformer(
            false,
            ShadowTransformer(fragment.binding.viewPager, cardAdapter)
        )
        // Re-applies the selected trips or payments tab only when its list is not yet visible; a
        // null flag changes nothing.
        if (fragment.cardListViewModel.isTripListActive.value == true && fragment.binding.tripsRecyclerView.visibility != View.VISIBLE) {
            fragment.tripListClick()
        } else if (fragment.cardListViewModel.isTripListActive.value == false && fragment.binding.paymentsRecyclerView.visibility != View.VISIBLE) {
            fragment.paymentsListClick()
        }
    }
}
