/*
 * Formats and validates a 16-digit card number. buildCurrent strips non-digits and stores them in
 * groups of four separated by spaces. checkOnErrorInternal removes the spaces again and checks the
 * length, the accepted prefix and the Luhn checksum, and also recolours the text. afterTextChanged
 * puts that error on the layout before delegating to super.
 */
package ru.bradanor.tkpclient.ui.utils

import android.text.Editable
import android.widget.EditText
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.textfield.TextInputLayout
import ru.bradanor.tkpclient.R

class CreditCardNumberFormattingTextWatcher(val inputText: EditText, private val inputLayout: TextInputLayout)
    : FormattingTextWatcherBase(inputText, inputLayout) {

    companion object {
        /**
         * Tests the lowest bit, so 3 gives true and 4 gives false.
         */
        private fun isOdd(x: Int) = x.and(1) != 0

        /**
         * Luhn check for 16 digits only: digits at even indices from the left (where i + 1 is odd)
         * are doubled, and 9 is taken off any result above 9. For 4111111111111111, the 4 becomes
         * 8, seven doubled 1s give 14 and eight plain 1s give 8, for a total of 30, so the number
         * is valid. Any non-digit makes toInt throw.
         */
        private fun validateCardNumber(text: String): Boolean {
            if (text.length != 16) return false

            return (text.toCharArray()
                    .map { it.toString().toInt() }
                    .mapIndexed { i, x -> if (isOdd(i + 1)) x * 2 else x }
                    .map { if (it > 9) it - 9 else it }
                    .sum() % 10 == 0)
        }

        /**
         * Accepts a number by its leading digits alone. Single-digit entries such as "2" and "7"
         * admit every number that starts with them.
         */
        private fun validateSupportedSystems(text: String): Boolean {
            return (text.startsWith("4") ||
                    text.startsWith("50") ||
                    text.startsWith("56") ||
                    text.startsWith("57") ||
                    text.startsWith("58") ||
                    text.startsWith("63") ||
                    text.startsWith("67") ||
                    text.startsWith("51") ||
                    text.startsWith("52") ||
                    text.startsWith("53") ||
                    text.startsWith("54") ||
                    text.startsWith("55") ||
                    text.startsWith("2") ||
                    text.startsWith("30") ||
                    text.startsWith("36") ||
                    text.startsWith("38") ||
                    text.startsWith("31") ||
                    text.startsWith("35") ||
                    text.startsWith("34") ||
                    text.startsWith("37") ||
                    text.startsWith("60") ||
                    text.startsWith("62") ||
                    text.startsWith("7"))
        }
    }

    /**
     * Removes the grouping spaces, so "4111 1111" becomes "41111111".
     */
    private fun getFormattedCurrent() = current.replace(" ", "")

    override fun checkOnErrorInternal(): CharSequence? {
        return if (getFormattedCurrent().isEmpty()) {
            context.getText(R.string.add_card_card_number_is_empty_validator)
        } else {
            // The prefix check runs from six digits on. For example, "123456" fails it and turns
            // the text red, while shorter input such as "12345" falls through to the not-full
            // message.
            if (getFormattedCurrent().length >= 6 && !validateSupportedSystems(getFormattedCurrent())) {
                inputText.setTextColor(ResourcesCompat.getColor(inputLayout.resources, R.color.colorTextRed, context.theme))
                context.getText(R.string.add_card_card_number_is_wrong_bank)
            } else {
                if (getFormattedCurrent().length < 16) {
                    // The colour is reset to black only in this branch, so input that goes back
                    // under 16 digits after a red state turns black again.
                    inputText.setTextColor(ResourcesCompat.getColor(inputLayout.resources, R.color.colorTextBlackBlack, context.theme))
                    context.getText(R.string.add_card_card_number_is_not_full_validator)
                } else if ((getFormattedCurrent().length == 16) && !validateCardNumber(getFormattedCurrent())) {
                    context.getText(R.string.add_card_card_number_is_wrong_validator)
                } else if ((getFormattedCurrent().length == 16) && !validateSupportedSystems(getFormattedCurrent())) {
                    inputText.setTextColor(ResourcesCompat.getColor(inputLayout.resources, R.color.colorTextRed, context.theme))
                    context.getText(R.string.add_card_card_number_is_wrong_bank)
                } else {
                    null
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
        val error = checkOnErrorInternal()
        inputLayout.error = error
        super.afterTextChanged(s)
    }

    override fun buildCurrent(s: Editable) {
        var sourceString = s.toString()
        sourceString = sourceString.replace("[^\\d]".toRegex(), "")
        // More than 16 digits leaves current unchanged. Empty input gives an empty loop range and
        // so an empty current.
        if (sourceString.length <= 16) {
            val sb = StringBuilder()
            for (i in 0..(sourceString.length - 1)) {
                // A space goes before every fourth digit after the first, so "41111111" becomes
                // "4111 1111".
                if (i % 4 == 0 && i > 0) sb.append(" ")
                sb.append(sourceString[i])
            }
            current = sb.toString()
            s.filters = emptyArray()
        }
    }
}
