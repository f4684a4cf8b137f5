/*
 * Adapts a lambda to ViewPager.OnPageChangeListener, forwarding only page selections; scroll
 * callbacks do nothing.
 */
package ru.bradanor.tkpclient.ui.listeners

import androidx.viewpager.widget.ViewPager

class MySimpleOnPageChangeListener(val _onPageSelected: (position: Int) -> Unit) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Receives the newly selected page index.
        _onPageSelected.invoke(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
