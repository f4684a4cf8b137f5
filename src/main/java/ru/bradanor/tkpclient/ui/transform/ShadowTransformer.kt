package ru.bradanor.tkpclient.ui.transform

import android.view.View

import androidx.cardview.widget.CardView
import androidx.viewpager.widget.ViewPager

import kotlin.math.abs
import kotlin.math.min

import ru.bradanor.tkpclient.ui.adapters.CardPagerAdapter

/**
 * Lifts the centred card: its shadow grows to the adapter's maximum elevation, and the cards one
 * page away are shown a tenth smaller, so that no card is drawn past its page.
 */
class ShadowTransformer(viewPager: ViewPager, private val adapter: CardPagerAdapter) : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val nearness = 1f - min(abs(position), 1f)
        if (page is CardView && adapter.baseElevation > 0f) {
            page.cardElevation = adapter.baseElevation * (1 + (CardPagerAdapter.MAX_ELEVATION_FACTOR - 1) * nearness)
        }
        page.scaleX = 0.9f + 0.1f * nearness
        page.scaleY = 0.9f + 0.1f * nearness
    }
}
