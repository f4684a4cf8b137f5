/*
 * ViewPager with switchable swiping: while isActive is false it neither intercepts nor handles
 * touches, leaving events to child views.
 */
package ru.bradanor.tkpclient.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class ManagedViewPager : ViewPager {
    /**
     * Defaults to false, so swiping stays disabled until set true.
     */
    var isActive: Boolean = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (isActive) super.onTouchEvent(event)
        else false
    }
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (isActive) super.onInterceptTouchEvent(event)
        else false
    }
}
