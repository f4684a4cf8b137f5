/*
 * Turns an Int amount into text: it splits the amount into a whole part (amount / 100) and a
 * two-digit remainder, shows the remainder when the flags allow, then adds a minus sign and the
 * rouble postfix.
 */
package ru.bradanor.tkpclient.ui.utils

import java.util.Locale
import kotlin.math.abs

object MoneyFormatter {
    fun formatAmountAsString(
        amount: Int,
        mainScreenMode: Boolean = false,
        skipRoublePostfix: Boolean = false,
        forceKopeyki: Boolean = false,
        onlyRubles: Boolean = false
    ): String {
        val isPositive = amount >= 0
        // abs is taken after the division, so Int.MIN_VALUE cannot overflow. The sign comes back
        // later from isPositive, so -5 gives "0" here and ends as "- 0,05 ₽".
        var sRubli = abs(amount / 100).toString()


        val kopeyki = abs(amount % 100)
        // The remainder appears when it is non-zero or either flag forces it, unless onlyRubles is
        // set. So 1500 gives "15 ₽", and with mainScreenMode it gives "15 ,00 ₽".
        if ((kopeyki != 0 || mainScreenMode || forceKopeyki) && !onlyRubles) {
            val format = if (mainScreenMode) "%s ,%02d" else "%s,%02d"
            sRubli = String.format(Locale.getDefault(), format, sRubli, kopeyki)
        }

        if (onlyRubles) {
            sRubli = String.format(Locale.getDefault(), "%s", sRubli)
        }

        if (!isPositive) {
            sRubli = "- $sRubli"
        }

        if (!skipRoublePostfix) {
            sRubli += ROUBLE_POSTFIX
        }

        return sRubli
    }

    // Groups the string from the right into blocks of the given size separated by spaces
    private fun splitByChars(input: String, chars: Int): String {
        var str = ""
        var currPos = input.length
        while (currPos > 0) {
            val nextPos: Int = (currPos - chars).coerceAtLeast(0)
            if (str != "") {
                str = " $str"
            }
            str = input.substring(nextPos, currPos) + str
            currPos = nextPos
        }
        return str
    }


    public const val ROUBLE_POSTFIX = " ₽"
}
