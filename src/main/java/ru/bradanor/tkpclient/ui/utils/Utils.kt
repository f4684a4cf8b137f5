/*
 * Converts dp to pixels with the context's display metrics; 2 dp at density 1.5 gives 3 px.
 */
package ru.bradanor.tkpclient.ui.utils

import android.content.Context
import android.util.TypedValue

class UtilsKt {

    companion object {

        fun Context.dpToPix(dp: Float): Float =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
    }
}
