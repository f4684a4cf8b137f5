/*
 * Base RecyclerView adapter that tints item views with one colour taken from an optional
 * CardColorScheme. Subclasses pass the views they bind to applyColorSchema. Until colorScheme is
 * assigned, those calls leave every view unchanged.
 */
package ru.bradanor.tkpclient.ui.adapters

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.bradanor.tkpclient.ui.utils.CardColorScheme

abstract class ColorSchemeManagedListAdapter<T : RecyclerView.ViewHolder>(
    protected val context: Context
) : RecyclerView.Adapter<T>() {

    var colorScheme: CardColorScheme? = null

    fun applyColorSchema(vararg views: View) {
        // With no scheme set, the method returns early and views keep their current colours.
        // Otherwise the colour is resolved once and then applied to each view.
        val scheme = colorScheme ?: return
        val resultColor = ContextCompat.getColor(context, scheme.tintColorResourceId)
        for (view in views) {
            when (view) {
                is ImageView -> setColor(view, resultColor)
                is TextView -> view.setTextColor(resultColor)
            }
        }
    }

    private fun setColor(imageView: ImageView, color: Int) {
        // SRC_IN keeps the drawable's shape and alpha but replaces its colours with the tint.
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}
