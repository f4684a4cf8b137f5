/*
 * Device-specific keyboard helpers keyed on the manufacturer reported by Build, plus a
 * reflection-based check for whether the soft keyboard is showing.
 */
package ru.bradanor.tkpclient.ui.utils

import android.os.Build
import android.text.InputType
import android.view.inputmethod.InputMethodManager
import java.util.Locale

object InputMethodHelper {
    const val SAMSUNG_MANUFACTURER = "samsung"

    /**
     * On Samsung devices, the visible-password variation is used to suppress suggestions in place
     * of the no-suggestions flag.
     */
    fun getInputTypeForNoSuggestsInput(): Int = if (isSamsung()) {
        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
    } else {
        InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
    }

    fun needForceCloseKeyboardOnChangeFragment() =
        isSamsung() && android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.N_MR1

    fun InputMethodManager.isKeyboardOpened(): Boolean {
        // A visible keyboard height above zero counts as open.
        return windowHeightMethod.invoke(this) as Int > 0
    }

    // Hidden API, looked up by reflection
    private val windowHeightMethod =
        InputMethodManager::class.java.getMethod("getInputMethodWindowVisibleHeight")

    fun isSamsung() =
        Build.MANUFACTURER.lowercase(Locale.getDefault()) == SAMSUNG_MANUFACTURER
}
