/*
 * Formats a phone number typed with a leading 7 or 8, up to eleven digits, into a '+7 (916)
 * 123-45-67' style string held in current. Validation is left to externalCheck, but any message it
 * reports is not shown on the layout.
 */
package ru.bradanor.tkpclient.ui.utils

import android.text.Editable
import android.text.InputFilter
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

class PhoneNumberFormattingTextWatcherSimple(
    val inputText: EditText,
    private val inputLayout: TextInputLayout?,
    val externalCheck: ((String) -> Unit) -> Unit = {}
) : FormattingTextWatcherBase(inputText, inputLayout) {

    override fun buildCurrent(s: Editable) {
        val input = s.toString().replace(Regex("[^\\d]"), "")
        // More than eleven digits leaves current unchanged.
        if (input.length > 11) {
            return
        }

        val builder = StringBuilder()
        for (i in input.indices) {
            if (i == 0) {
                // The first digit is never copied itself: 7 and 8 both become '+7', and any other
                // digit except 9 is dropped.
                builder.append(when (input[i].toString().toInt()) {
                    7 -> "+7"
                    8 -> "+7"
                    9 -> "+7 (9"
                    else -> ""
                })
                continue
            }
            // Markers go before digits 1, 4, 7 and 9, so 89161234567 gives '+7 (916) 123-45-67'.
            if (i == 1) {
                builder.append(" (")
            }
            else if (i == 4) {
                builder.append(") ")
            }
            else if (i == 7 || i == 9) {
                builder.append("-")
            }
            builder.append(input[i])
        }
        current = builder.toString()
        s.filters = arrayOfNulls<InputFilter>(0)
    }

    override fun checkOnErrorInternal(): CharSequence? {
        return null
    }

    override fun checkOnError() {
        val error = checkOnErrorInternal()
        if (error == null) {
            // The callback handed to externalCheck ignores its message, so nothing is set on the
            // layout.
            externalCheck { }
        }
    }

    private val formattedCurrent: String
        get() = current.replace(" ", "")
}
