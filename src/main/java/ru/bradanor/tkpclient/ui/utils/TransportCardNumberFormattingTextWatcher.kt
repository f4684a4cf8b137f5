/*
 * Groups a transport card number of up to nineteen digits into blocks of four separated by spaces.
 * It then validates the digit count, choosing one of three string resources as the error message.
 */
package ru.bradanor.tkpclient.ui.utils

import android.text.Editable
import android.text.InputFilter
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import ru.bradanor.tkpclient.R

class TransportCardNumberFormattingTextWatcher(
    inputText: EditText,
    private val inputLayout: TextInputLayout
) : FormattingTextWatcherBase(inputText, inputLayout) {

    override fun buildCurrent(s: Editable) {
        val input = s.toString().replace(Regex("[^\\d]"), "")
        // A twentieth digit leaves current unchanged.
        if (input.length > 19) {
            return
        }

        val builder = StringBuilder()
        for (i in input.indices) {
            // A space goes before every fourth digit after the first, so 12345678901 gives '1234
            // 5678 901'.
            if (i % 4 == 0 && i > 0) {
                builder.append(" ")
            }
            builder.append(input[i])
        }
        current = builder.toString()
        s.filters = arrayOfNulls<InputFilter>(0)
    }

    private val formattedCurrent: String
        get() = current.replace(" ", "")

    override fun checkOnErrorInternal(): CharSequence? {
        if (formattedCurrent.isEmpty()) {
            return context.getText(R.string.add_card_card_number_is_empty_validator)
        }
        if (formattedCurrent.length < 11) {
            return context.getText(R.string.add_card_card_number_is_not_full_validator)
        }
        // Only 11 or 19 digits pass, so counts from 12 to 18 reach this check and get the
        // invalid-number message.
        if (formattedCurrent.length != 11 && formattedCurrent.length != 19) {
            return context.getText(R.string.add_card_transport_card_number_is_not_valid_validator)
        }
        return null
    }
}
