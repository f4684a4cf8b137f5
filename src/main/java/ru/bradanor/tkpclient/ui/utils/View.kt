/*
 * Static helpers that set a view's visibility and give a MaterialCardView individual corner sizes.
 */
package ru.bradanor.tkpclient.ui.utils

import android.view.View
import com.google.android.material.card.MaterialCardView

class ViewKt {

    companion object {

        fun invisible(view: View) {
            view.visibility = View.INVISIBLE
        }

        fun visible(view: View) {
            view.visibility = View.VISIBLE
        }

        fun gone(view: View) {
            view.visibility = View.GONE
        }

        /**
         * Arguments go top-left, top-right, bottom-left, bottom-right; the model is rebuilt from
         * the current one, so its other shape settings carry over.
         */
        fun cornersRadius(materialCardView: MaterialCardView, pix1: Float, pix2: Float, pix3: Float, pix4: Float) {
            materialCardView.shapeAppearanceModel = materialCardView.shapeAppearanceModel
                .toBuilder()
                .setTopLeftCornerSize(pix1)
                .setTopRightCornerSize(pix2)
                .setBottomLeftCornerSize(pix3)
                .setBottomRightCornerSize(pix4)
                .build()
        }
    }
}
