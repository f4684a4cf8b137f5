/*
 * Formats a phone number typed into an EditText as the part after the country code, such as '
 * (916) 123-45-67', as a FormattingTextWatcherBase subclass given the field and its layout.
 * buildCurrent rebuilds current from the digits only, and checkOnError hands validation to
 * externalCheck.
 */
package ru.bradanor.tkpclient.ui.utils

import android.text.Editable
import android.text.InputFilter
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

class PhoneNumberFormattingTextWatcher(
    inputText: EditText,
    private val inputLayout: TextInputLayout?,
    val externalCheck: ((String) -> Unit) -> Unit = {}
) : FormattingTextWatcherBase(inputText, inputLayout) {

    override fun buildCurrent(s: Editable) {
        val input = s.toString().replace(Regex("[^\\d]"), "")
        // More than ten digits leaves current as it was, so the previous formatting stays.
        if (input.length > 10) {
            return
        }

        val builder = StringBuilder()
        // Markers go before digits 0, 3, 6 and 8, so the digits 9161234567 give ' (916)
        // 123-45-67'.
        for (i in input.indices) {
            if (i == 0) {
                builder.append(" (")
            }
            else if (i == 3) {
                builder.append(") ")
            }
            else if (i == 6 || i == 8) {
                builder.append("-")
            }
            builder.append(input[i])
        }
        current = builder.toString()
        s.filters = arrayOfNulls<InputFilter>(0)
    }

    override fun checkOnErrorInternal(): CharSequence? {
        formattedCurrent.length
        return null
    }

    override fun checkOnError() {
        val error = checkOnErrorInternal()
        if (error != null) {
            inputLayout?.error = error
        } else {
            // externalCheck receives a setter that writes the message it is given into the
            // layout's error.
            externalCheck { inputLayout?.error = it }
        }
    }

    private val formattedCurrent: String
        get() = "+7${current.replace(" ", "")}"
}
