/*
 * Rotates an expand arrow with a 180 ms animation and reports the new state.
 */
package ru.bradanor.tkpclient.client.helperAnim

import android.view.View

object Utils {

    fun toggleUpDownWithAnimation(view: View): Boolean {
        // Only exactly 0 counts as closed, so an angle caught mid-animation rotates back to 0 and
        // returns false.
        return if (view.rotation == 0f) {
            view.animate().setDuration(180).rotation(90f)
            true
        } else {
            view.animate().setDuration(180).rotation(0f)
            false
        }

    }
}
