/*
 * Keeps a card's display name of up to 60 characters in current and rejects an empty or blank
 * name.
 */
package ru.bradanor.tkpclient.ui.utils

import android.text.Editable
import android.text.InputFilter
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import ru.bradanor.tkpclient.R

class CreditCardNameFormattingTextWatcher(inputText: EditText, private val inputLayout: TextInputLayout)
    : FormattingTextWatcherBase(inputText, inputLayout) {

    override fun checkOnErrorInternal(): CharSequence? {
        return if (current.isEmpty() || current.isBlank()) {
            context.getText(R.string.add_card_card_name_is_empty_validator)
        } else {
            null
        }
    }

    override fun buildCurrent(s: Editable) {
        val sourceString = s.toString()
        if (sourceString.length <= 60) {
            current = sourceString
            s.filters = emptyArray()
        } else {
            // Text over 60 characters leaves current unchanged and installs a 60-character length
            // filter. The next text of 60 characters or fewer clears the filter again.
            s.filters = arrayOf(InputFilter.LengthFilter(60))
        }
    }
}
