/*
 * Hosts a two-page view pager that switches between the card list and the add-card flow, and keeps
 * the pager, the bottom navigation bar and the back-button handler in step with shared view
 * models. Observers on the card-list view model move the pager, clear its isActive flag or refresh
 * its pages. Observers on the add-card root view model refresh the pages and show or hide the
 * bottom bar as the add-card sub-screen changes. A page-change listener publishes which page is
 * selected and, on the add-card page, installs a back handler that steps back through add-card
 * screens before returning to the card list. Page selection flows both ways: forceSelectPage and
 * addCardFragmentSelected drive the pager, and the pager's listener writes addCardFragmentSelected
 * back.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.databinding.FragmentCardListRootBinding
import ru.bradanor.tkpclient.ui.adapters.CardListRootFragmentPagerAdapter
import ru.bradanor.tkpclient.ui.adapters.CardListRootFragmentPagerAdapter.Companion.ADD_CARD_POSITION
import ru.bradanor.tkpclient.ui.adapters.CardListRootFragmentPagerAdapter.Companion.CARD_LIST_POSITION
import ru.bradanor.tkpclient.ui.listeners.MySimpleOnPageChangeListener
import ru.bradanor.tkpclient.ui.viewmodels.AddCardNavigationPosition

class CardListRootFragment : MainActivityDirectFragment() {

    private lateinit var binding: FragmentCardListRootBinding

    override val showBottomNavigationView: Boolean
        get() = true
    override val activeNavigationViewItem: Int?
        get() = R.id.navigationTrips


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the binding is stored because the observers
        // in onViewCreated reach the pager and bottom bar through it.
        binding = FragmentCardListRootBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kept in a local so the openedAddCardFragment observer can refresh it without casting the
        // pager's adapter.
        val cardListRootFragmentPagerAdapter = CardListRootFragmentPagerAdapter(this)
        binding.cardListRootViewPager.adapter = cardListRootFragmentPagerAdapter

        // Any emission clears the pager's isActive flag; nothing in this class sets it back to
        // true.
        cardListViewModel.lastCardSelected.observe(viewLifecycleOwner) {
            binding.cardListRootViewPager.isActive = false
        }
        cardListViewModel.ticketCounterChanged.observe(viewLifecycleOwner) {
            (binding.cardListRootViewPager.adapter as CardListRootFragmentPagerAdapter).notifyDataSetChanged()
        }

        // forceSelectPage acts as a one-shot command: a non-null value moves the pager and is then
        // reset to null, so a re-observing view does not replay the last page jump.
        cardListViewModel.forceSelectPage.observe(viewLifecycleOwner) {
            it?.also { currentItem ->
                binding.cardListRootViewPager.currentItem = currentItem
                // The posted null comes back to this observer later and is ignored by the it?.also
                // guard.
                cardListViewModel.forceSelectPage.postValue(null)
                mainActivity.run {
                    if (it == ADD_CARD_POSITION) {
                        viewModelProvider.addCardRootViewModel.addCardFragmentState.postValue(
                            AddCardNavigationPosition.AddCardRoot
                        )
                        binding.mainBottomNavigationView.visibility = View.GONE
                    } else {
                        viewModelProvider.addCardRootViewModel.addCardFragmentState.postValue(
                            AddCardNavigationPosition.CardList
                        )
                        // Hides the bar when the forced index is the last card and there is more
                        // than one card. With three cards, index 2 gives size 3 == 2 + 1 and the
                        // bar is hidden; index 0 shows it and checks the Trips item.
                        if (!cardListViewModel.cardList.value.isNullOrEmpty()
                            && cardListViewModel.cardList.value!!.size == (currentItem + 1)
                            && viewModelProvider.cardListViewModel.cardList.value != null
                            && viewModelProvider.cardListViewModel.cardList.value!!.size > 1
                        ) {
                            binding.mainBottomNavigationView.visibility = View.GONE
                        } else {
                            binding.mainBottomNavigationView.visibility = View.VISIBLE
                            // activeNavigationViewItem always returns a value in this class, so
                            // the !! cannot fail here.
                            binding.mainBottomNavigationView.menu.findItem(activeNavigationViewItem!!).isChecked =
                                true
                        }
                    }
                }
            }
        }

        viewModelProvider.cardListViewModel.addCardFragmentSelected.observe(viewLifecycleOwner) { isSelected ->
            val currentItem = if (isSelected) ADD_CARD_POSITION else CARD_LIST_POSITION
            // Compared first because setting currentItem fires the page listener, which posts
            // addCardFragmentSelected again; skipping an equal value stops that loop.
            if (binding.cardListRootViewPager.currentItem != currentItem) {
                binding.cardListRootViewPager.currentItem = currentItem
            }
        }

        viewModelProvider.addCardRootViewModel.openedAddCardFragment.observe(viewLifecycleOwner) { fragmentName ->
            cardListRootFragmentPagerAdapter.notifyDataSetChanged()
            when (fragmentName) {
                AddCardNavigationPosition.AddCardRoot -> {
                    // hideBottomMenu is consumed: it hides the bar once on the root screen and is
                    // reset to false, so the next return to the root shows the bar.
                    if (viewModelProvider.addCardRootViewModel.hideBottomMenu.value == true) {
                        viewModelProvider.addCardRootViewModel.hideBottomMenu.postValue(false)
                        mainActivity.binding.mainBottomNavigationView?.visibility = View.GONE
                    } else {
                        mainActivity.binding.mainBottomNavigationView?.visibility =
                            View.VISIBLE
                    }
                }

                else -> {
                    // Every screen other than the root hides the bar and is mirrored into
                    // addCardFragmentState.
                    mainActivity.binding.mainBottomNavigationView?.visibility = View.GONE
                    viewModelProvider.addCardRootViewModel.addCardFragmentState.postValue(fragmentName)
                }
            }
        }

        // Only an already loaded empty list clears isActive here; a null list, not yet loaded,
        // leaves the pager unchanged.
        if (viewModelProvider.cardListViewModel.cardList.value != null
            && viewModelProvider.cardListViewModel.cardList.value!!.isEmpty()
        ) {
            binding.cardListRootViewPager.isActive = false
        }

        binding.cardListRootViewPager.addOnPageChangeListener(MySimpleOnPageChangeListener { position ->
            if (position == ADD_CARD_POSITION) {
                viewModelProvider.cardListViewModel.addCardFragmentSelected.postValue(true)
                // Back from the add-card root clears the chosen card type and forces the card-list
                // page; back from CVC activation returns to AddTransportCard; any other screen,
                // including a null value, returns to the add-card root.
                mainActivity.customOnBackPressed = {
                    when (viewModelProvider.addCardRootViewModel.openedAddCardFragment.value) {
                        AddCardNavigationPosition.AddCardRoot -> {
                            viewModelProvider.addCardRootViewModel.selectedCardType.postValue(null)
                            viewModelProvider.cardListViewModel.forceSelectPage.postValue(CARD_LIST_POSITION)
                        }

                        AddCardNavigationPosition.AddTransportCardActivateByCvc -> {
                            viewModelProvider.addCardRootViewModel.openedAddCardFragment.postValue(
                                AddCardNavigationPosition.AddTransportCard
                            )
                        }

                        else -> {
                            viewModelProvider.addCardRootViewModel.openedAddCardFragment.postValue(
                                AddCardNavigationPosition.AddCardRoot
                            )
                        }
                    }
                }
            } else {
                // Leaving the add-card page removes the custom back handler and resets the
                // add-card form through reset().
                viewModelProvider.cardListViewModel.addCardFragmentSelected.postValue(false)
                mainActivity.customOnBackPressed = null
                viewModelProvider.addCardViewModel.reset()
            }
        })
    }

}
