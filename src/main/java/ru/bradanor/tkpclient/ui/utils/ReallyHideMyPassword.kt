package ru.bradanor.tkpclient.ui.utils

import android.text.method.PasswordTransformationMethod
import android.view.View

/**
 * `PasswordTransformationMethod` that *really* hides the password characters
 * and never reveals a password character, even temporarily (as done in Android's default
 * `PasswordTransformationMethod` implementation).
 */
class ReallyHideMyPassword : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        return PasswordCharSequence(source)
    }

    /**
     * Reports the real length but returns HIDE_CHAR for every index. It keeps a reference to
     * source, so later edits show without a new transformation.
     */
    inner class PasswordCharSequence(private val source: CharSequence) : CharSequence {

        override val length: Int
            get() = source.length

        override fun get(index: Int): Char = HIDE_CHAR

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = source.subSequence(startIndex, endIndex)

    }

    companion object {

        const val HIDE_CHAR = '\u2022'

    }
}
