/*
 * Builds Russian count phrases (days, months, trips, PIN attempts). For each, it picks one of
 * three string resource templates by plural form, then fills the count into the chosen template
 * with String.format.
 */
package ru.bradanor.tkpclient.ui.utils

import android.content.Context
import ru.bradanor.tkpclient.R

class PeriodFormatterHelper(val context: Context) {
    /**
     * formatNounOutput chooses the resource ID, context.getText loads that template, and count is
     * passed as the single format argument.
     */
    fun formatDaysLeft(count: Int): String {
        return String.format(
            context.getText(
                formatNounOutput(count,
                R.string.ticket_type_days_left_one_template,
                R.string.ticket_type_days_left_some_template,
                R.string.ticket_type_days_left_many_template)
            ).toString(), count)
    }

    fun formatTripsLeft(count: Int): String {
        return String.format(
            context.getText(
                formatNounOutput(count,
                    R.string.ticket_type_trips_left_one_template,
                    R.string.ticket_type_trips_left_some_template,
                    R.string.ticket_type_trips_left_many_template)
            ).toString(), count)
    }

    fun formatDaysOutput(count: Int): String {
        return String.format(context.getText(formatNounOutput(count, R.string.ticket_type_days_one_template, R.string.ticket_type_days_some_template,R.string.ticket_type_days_many_template)).toString(), count)
    }

    fun formatMonthsOutput(count: Int): String {
        return String.format(context.getText(formatNounOutput(count, R.string.ticket_type_months_one_template, R.string.ticket_type_months_some_template, R.string.ticket_type_months_many_template)).toString(), count)
    }

    fun formatTripsOutput(count: Int): String {
        return String.format(context.getText(formatNounOutput(count, R.string.ticket_type_trips_one_template, R.string.ticket_type_trips_some_template, R.string.ticket_type_trips_many_template)).toString(), count)
    }

    fun formatInputPinError(count: Int): String {
        return String.format(context.getText(formatNounOutput(count, R.string.input_pin_code_error_message_one_template, R.string.input_pin_code_error_message_some_template, R.string.input_pin_code_error_message_many_template)).toString(), count)
    }

    // Picks the Russian plural form for the given count
    private fun <T> formatNounOutput(count: Int, one: T, some: T, many: T): T {
        // Counts ending in 5 to 20 after mod 100 always take the many form. So 11, 12 and 112 give
        // many, while 21 goes on to the last-digit check.
        val x = count % 100
        if (5 <= x && x < 21) {
            return many
        }
        // The last digit decides: 1, 21 and 101 give one, while 2, 3, 4, 22 and 34 give some. Zero
        // and negative counts fall to many, because -1 % 10 is -1.
        when (x % 10) {
            1 -> return one
            2, 3, 4 -> return some
            else ->
                return many
        }
    }
}
