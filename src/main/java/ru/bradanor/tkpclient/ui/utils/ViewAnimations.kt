/*
 * Animates views with ValueAnimator and ViewPropertyAnimator: a card's corner size tweens between
 * two values, and fades change alpha and then visibility, calling an optional callback when done.
 */
package ru.bradanor.tkpclient.ui.utils

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.google.android.material.card.MaterialCardView

class ViewAnimationsKt {

    companion object {

        fun cornersRadiusAnimate(materialCardView: MaterialCardView, pix1: Float, pix2: Float, time: Long = 300) {
            // Each frame applies the animated value to all four corners; time is in milliseconds.
            ValueAnimator.ofFloat(pix1, pix2).setDuration(time).apply {
                addUpdateListener { valueAnimator ->
                    cornersRadiusAnimate(materialCardView, valueAnimator)
                }
            }.start()
        }

        private fun cornersRadiusAnimate(view: MaterialCardView, valueAnimator: ValueAnimator) {
            val value: Float = valueAnimator.animatedValue as Float
            ViewKt.cornersRadius(view, value, value, value, value)
        }

        fun invisibleAlpha(view: View, time: Long = 150, onResult: (() -> Unit)? = null) {
            if (view.visibility == View.INVISIBLE) {
                view.alpha = 0F
            } else {
                // Stops a fade still running on the view; a cancelled ViewPropertyAnimator does
                // not run its end action.
                view.animate().cancel()
                view.animate().setListener(null)
            }
            view.alpha = 1F
            ViewKt.visible(view)
            view.animate().alpha(0F).setDuration(time).setInterpolator(DecelerateInterpolator()).withEndAction {
                invisibleAlpha(view, onResult)
            }
        }

        /**
         * Hides the view, then restores alpha to 1 so it is opaque when made visible again, and
         * calls onResult.
         */
        private fun invisibleAlpha(view: View, onResult: (() -> Unit)?) {
            ViewKt.invisible(view)
            view.alpha = 1F
            onResult?.invoke()
        }

        fun visibleAlpha(view: View, time: Long = 150, onResult: (() -> Unit)? = null) {
            if (view.visibility == View.VISIBLE) {
                // For an already visible view, a fade-out still running is cancelled before its
                // end action can hide the view; alpha is restored and onResult is not called.
                view.animate().cancel()
                view.animate().setListener(null)
                view.alpha = 1F
                return
            }
            view.alpha = 0F
            ViewKt.visible(view)
            view.animate().alpha(1F).setDuration(time).setInterpolator(DecelerateInterpolator()).withEndAction {
                visibleAlpha(onResult)
            }
        }

        private fun visibleAlpha(onResult: (() -> Unit)?) {
            onResult?.invoke()
        }
    }
}
