/*
 * Validates a three-character card security code: buildCurrent copies edited text of at most three
 * characters into current, and checkOnErrorInternal reports an empty or short value.
 */
package ru.bradanor.tkpclient.ui.utils

import android.text.Editable
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import ru.bradanor.tkpclient.R

class CVCFormattingTextWatcher(inputText: EditText, private val inputLayout: TextInputLayout)
    : FormattingTextWatcherBase(inputText, inputLayout) {

    override fun checkOnErrorInternal(): CharSequence? {
        return if (current.isEmpty()) {
            context.getText(R.string.add_card_cvc_is_empty_validator)
        } else {
            // Example: "12" has two characters, so the not-full message is returned, while three
            // characters give null.
            if (current.length < 3) {
                context.getText(R.string.add_card_cvc_is_not_full_validator)
            } else {
                null
            }
        }
    }

    override fun buildCurrent(s: Editable) {
        val sourceString = s.toString()
        // Longer text leaves current as it was, and the characters are not checked for being
        // digits.
        if (sourceString.length <= 3) {
            current = sourceString
            s.filters = emptyArray()
        }
    }
}
