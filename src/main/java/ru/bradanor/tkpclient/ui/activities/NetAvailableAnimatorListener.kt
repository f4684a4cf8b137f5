/*
 * Animator listener that calls the activity's netUnlock once an animation ends, after the base
 * adapter's own end handling.
 */
package ru.bradanor.tkpclient.ui.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class NetAvailableAnimatorListener(private val activity: MainActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        activity.netUnlock()
    }
}
