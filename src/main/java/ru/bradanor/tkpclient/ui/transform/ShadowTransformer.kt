package ru.bradanor.tkpclient.ui.transform

import android.view.View

import androidx.cardview.widget.CardView
import androidx.viewpager.widget.ViewPager

import kotlin.math.abs
import kotlin.math.min

import ru.bradanor.tkpclient.ui.adapters.CardPagerAdapter

/**
 * Lifts and enlarges the centred card: its shadow grows to the adapter's maximum elevation and it
 * is scaled up by a tenth, both fading out as the card moves one page away.
 */
class ShadowTransformer(viewPager: ViewPager, private val adapter: CardPagerAdapter) : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val nearness = 1f - min(abs(position), 1f)
        if (page is CardView && adapter.baseElevation > 0f) {
            page.cardElevation = adapter.baseElevation * (1 + (CardPagerAdapter.MAX_ELEVATION_FACTOR - 1) * nearness)
        }
        page.scaleX = 1f + 0.1f * nearness
        page.scaleY = 1f + 0.1f * nearness
    }
}
