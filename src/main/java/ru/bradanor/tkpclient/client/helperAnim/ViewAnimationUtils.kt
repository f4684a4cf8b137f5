package ru.bradanor.tkpclient.client.helperAnim

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

import androidx.core.animation.doOnEnd

/**
 * Opens and closes a section by animating its height; at the end the height is back to
 * wrap_content, and a closed section is gone.
 */
object ViewAnimationUtils {

    fun expand(view: View) {
        val width = (view.parent as? View)?.width ?: 0
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, if (width > 0) View.MeasureSpec.EXACTLY else View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layoutParams.height = 0
        view.visibility = View.VISIBLE
        animateHeight(view, 0, view.measuredHeight) {}
    }

    fun collapse(view: View) {
        animateHeight(view, view.height, 0) { view.visibility = View.GONE }
    }

    private fun animateHeight(view: View, from: Int, to: Int, onEnd: () -> Unit) {
        ValueAnimator.ofInt(from, to).apply {
            duration = 300
            addUpdateListener {
                view.layoutParams.height = it.animatedValue as Int
                view.requestLayout()
            }
            doOnEnd {
                onEnd()
                view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                view.requestLayout()
            }
            start()
        }
    }
}
