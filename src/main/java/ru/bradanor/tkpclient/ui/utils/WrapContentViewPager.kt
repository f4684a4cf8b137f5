/*
 * A ViewPager whose height follows the page at the current item. onMeasure measures children with
 * unbounded height, then fixes the pager's own height to that child's measured height.
 */
package ru.bradanor.tkpclient.ui.utils

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.viewpager.widget.ViewPager

class WrapContentViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        var height = 0
        // Every child is measured here only to log its height, and the result does not feed the
        // chosen height.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child != null) {
                child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                val h = child.measuredHeight
                Log.d("tabb", "Child $i of $childCount, height is $h, selected tab is $currentItem")
            }
        }

        // The child at index currentItem sets the height; with no such child the height stays 0.
        val child = getChildAt(currentItem)

        if (child != null) {
            child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val h = child.measuredHeight
            height = if (h > 0) h else 0
            Log.d("tabb", "Child $currentItem of $childCount, height is $h, selectedHeight is $height, selected tab is $currentItem")
        } else {
            Log.d("tabb", "Child is null")
        }

        // EXACTLY makes super.onMeasure use this height whatever the parent's spec allowed.
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        Log.d("tabb", "measured height = $heightMeasureSpec, height = $height")
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
