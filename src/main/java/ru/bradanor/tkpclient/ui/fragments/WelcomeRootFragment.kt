/*
 * Shows the welcome pager and ends the welcome flow. Injection happens in onCreateView, before
 * onViewCreated attaches the pager adapter and dots indicator and then wires the buttons. Skip,
 * and next on the last page, both mark the welcome screen as shown and send the main state to the
 * cards list. A page listener swaps the next button's label and arrow for the last page.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import javax.inject.Inject
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.databinding.FragmentWelcomeRootBinding
import ru.bradanor.tkpclient.preferences.IPreferenceRepository
import ru.bradanor.tkpclient.ui.TkpClientApplication
import ru.bradanor.tkpclient.ui.adapters.WelcomeFragmentPagerAdapter
import ru.bradanor.tkpclient.ui.viewmodels.NavigationPosition

class WelcomeRootFragment : MainActivityDirectFragment() {
    private lateinit var binding: FragmentWelcomeRootBinding
    /**
     * Filled by inject in onCreateView; as lateinit it throws if read earlier.
     */
    @Inject lateinit var preferenceRepository: IPreferenceRepository
    override val showBottomNavigationView = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (requireActivity().application as TkpClientApplication).applicationComponent.inject(this)

        binding = FragmentWelcomeRootBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.welcomeViewPager.adapter = WelcomeFragmentPagerAdapter(this)
        binding.dotsIndicator.setViewPager(binding.welcomeViewPager)

        binding.skipWelcomeTextView.setOnClickListener {
            preferenceRepository.welcomeScreenShown.postValue(true)
            viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.CardsList)
        }

        binding.nextPageWelcomeButton.setOnClickListener {
            // On the last page the button finishes the welcome flow
            if (binding.welcomeViewPager.currentItem + 1 == WelcomeFragmentPagerAdapter.PAGES) {
                preferenceRepository.welcomeScreenShown.postValue(true)
                viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.CardsList)
            } else {
                // Reached only before the last page, so the new index stays below PAGES; for
                // example, if PAGES were 3, page 2 gives 2 + 1 == 3 and finishes instead.
                binding.welcomeViewPager.currentItem = binding.welcomeViewPager.currentItem + 1
            }
        }

        // onPageSelected does not fire for the initial page, so the button keeps its initial label
        // until the user changes page.
        binding.welcomeViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                val goButton = binding.nextPageWelcomeButton
                if (position == WelcomeFragmentPagerAdapter.PAGES - 1) {
                    goButton.text = mainActivity.getText(R.string.welcome_button_begin)
                    goButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_forward_white_24dp, 0)
                } else {
                    goButton.text = mainActivity.getText(R.string.welcome_button_continue)
                    // Zeros clear every compound drawable, removing the arrow when the user swipes
                    // back from the last page.
                    goButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

}
