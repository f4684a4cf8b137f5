// Stand-in for FancyToast (com.shashank.sony.fancytoastlib, not served here): a plain Toast, without the styling.
package com.shashank.sony.fancytoastlib

import android.content.Context
import android.widget.Toast

object FancyToast {
    const val LENGTH_SHORT = Toast.LENGTH_SHORT
    const val WARNING = 2

    @JvmStatic
    fun makeText(context: Context, message: CharSequence, duration: Int, type: Int, androidIcon: Boolean): Toast =
        Toast.makeText(context, message, duration)
}
