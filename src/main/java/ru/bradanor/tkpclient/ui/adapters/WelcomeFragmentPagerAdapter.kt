/*
 * Feeds a four-page welcome pager in which each page is a WelcomeItemFragment built from the
 * matching entry of welcomeModels. The pages are hosted in the given fragment's child fragment
 * manager, and only the page on screen is moved to the resumed state.
 */
package ru.bradanor.tkpclient.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.ui.fragments.WelcomeItemFragment
import ru.bradanor.tkpclient.ui.models.WelcomeItemModel

class WelcomeFragmentPagerAdapter(fragment: Fragment)
    : FragmentStatePagerAdapter(fragment.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){

    companion object {
        /**
         * Must match the number of welcomeModels, since getItem indexes that array by position.
         */
        val PAGES = 4

        val welcomeModels = arrayOf(
            WelcomeItemModel(R.string.welcome_screen_page1_title, R.string.welcome_screen_page1_caption,
                R.drawable.ic_welcome_foreground_page1, R.drawable.ic_welcome_background_page1),
            WelcomeItemModel(R.string.welcome_screen_page2_title, R.string.welcome_screen_page2_caption,
                R.drawable.ic_welcome_foreground_page2, R.drawable.ic_welcome_background_page2),
            WelcomeItemModel(R.string.welcome_screen_page3_title, R.string.welcome_screen_page3_caption,
                R.drawable.ic_welcome_foreground_page3, R.drawable.ic_welcome_background_page3),
            WelcomeItemModel(R.string.welcome_screen_page4_title, R.string.welcome_screen_page4_caption,
                R.drawable.ic_welcome_foreground_page4, R.drawable.ic_welcome_background_page4),
        )
    }

    override fun getItem(position: Int): Fragment {
        return WelcomeItemFragment(welcomeModels[position])
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Pages have no titles.
        return ""
    }

    override fun getCount(): Int {
        return PAGES
    }

    /**
     * POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged and
     * recreate its fragments.
     */
    override fun getItemPosition(o: Any): Int { return POSITION_NONE; }
}
