/*
 * Supplies the two pages of the card list screen as child fragments of the host fragment. Page 0
 * is always the card list. Page 1 is chosen from the add-card root view model's current
 * openedAddCardFragment value. Because every item reports POSITION_NONE, a notifyDataSetChanged
 * makes the pager recreate its pages, and only then does a changed value pick a different add-card
 * fragment.
 */
package ru.bradanor.tkpclient.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import ru.bradanor.tkpclient.ui.fragments.AddCardFragment
import ru.bradanor.tkpclient.ui.fragments.AddCardRootFragment
import ru.bradanor.tkpclient.ui.fragments.AddTransportCardActivateByCvcFragment
import ru.bradanor.tkpclient.ui.fragments.AddTransportCardFragment
import ru.bradanor.tkpclient.ui.fragments.CardListFragment
import ru.bradanor.tkpclient.ui.fragments.FragmentBase
import ru.bradanor.tkpclient.ui.viewmodels.AddCardNavigationPosition

class CardListRootFragmentPagerAdapter(private val fragment: FragmentBase)
    : FragmentStatePagerAdapter(fragment.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {
        const val CARD_LIST_POSITION = 0
        const val ADD_CARD_POSITION = 1
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            CARD_LIST_POSITION -> CardListFragment()
            ADD_CARD_POSITION -> {
                // The value is read only when the page is created; null or any unlisted value
                // falls back to AddCardRootFragment.
                when(fragment.viewModelProvider.addCardRootViewModel
                    .openedAddCardFragment.value){
                    AddCardNavigationPosition.AddBankCard -> AddCardFragment()
                    AddCardNavigationPosition.AddTransportCard -> AddTransportCardFragment()
                    AddCardNavigationPosition.AddTransportCardActivateByCvc -> AddTransportCardActivateByCvcFragment()
                    else -> AddCardRootFragment()
                }
            }
            else -> {
                AddCardRootFragment()
                // Any position other than the two constants throws IllegalArgumentException.
                throw IllegalArgumentException()
            }
        }
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun getCount(): Int {
        // This fixed count matches the two position constants above.
        return 2
    }
}
