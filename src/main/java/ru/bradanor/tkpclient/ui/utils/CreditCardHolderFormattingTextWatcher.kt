/*
 * Cleans a cardholder name: buildCurrent keeps only Latin letters and whitespace and stores the
 * result upper-cased in current, and checkOnErrorInternal flags an empty result.
 */
package ru.bradanor.tkpclient.ui.utils

import android.text.Editable
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import ru.bradanor.tkpclient.R

class CreditCardHolderFormattingTextWatcher(inputText: EditText, private val inputLayout: TextInputLayout)
    : FormattingTextWatcherBase(inputText, inputLayout) {

    override fun checkOnErrorInternal(): CharSequence? {
        return if (current.isEmpty()) {
            context.getText(R.string.add_card_card_holder_is_empty_validator)
        } else {
            null
        }
    }

    override fun buildCurrent(s: Editable) {
        var sourceString = s.toString()
        // valid name simbols
        sourceString = sourceString.replace("[^A-Za-z\\s]".toRegex(), "")
        // Returns early when the cleaned text is non-empty but only whitespace, leaving current
        // unchanged. For example, "1 " cleans to " " and is skipped, while "ivan 3" becomes "IVAN
        // ".
        if (!(!sourceString.isBlank() || sourceString.isEmpty())) return

        current = sourceString.toUpperCase()
        s.filters = emptyArray()
    }
}
