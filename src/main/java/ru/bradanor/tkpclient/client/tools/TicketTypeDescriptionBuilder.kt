/*
 * Builds a localized description of a ticket type from its purchase start rule and period. build
 * picks a string-resource template by start-date type and fills it either with a period length
 * from formatPeriod, which delegates to PeriodFormatterHelper, or with the regional start date in
 * the companion format matching the period type.
 */
package ru.bradanor.tkpclient.client.tools

import android.content.Context
import android.os.Build
import java.text.SimpleDateFormat
import java.util.Locale
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.model.Attribute
import ru.bradanor.tkpclient.client.model.TicketPeriodType
import ru.bradanor.tkpclient.client.model.TicketPurchaseStartDateType
import ru.bradanor.tkpclient.client.model.TicketType
import ru.bradanor.tkpclient.ui.utils.PeriodFormatterHelper

class TicketTypeDescriptionBuilder(
    val context: Context,
    val periodFormatterHelper: PeriodFormatterHelper
) {
    companion object {
        /**
         * Day periods show the day and month name; month periods use the standalone month name
         * plus a two-digit year, where '' prints a literal apostrophe.
         */
        val ticketPeriodDayDateFormat = SimpleDateFormat("d MMMM", Locale.getDefault())
        val ticketPeriodMonthDateFormat = SimpleDateFormat("LLLL ''yy", Locale.getDefault())
        val ticketPeriodYearDateFormat = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            SimpleDateFormat("yyyy г.", Locale.getDefault())
        else
            SimpleDateFormat("yyyy г.", Locale.getDefault())
    }

    /**
     * Without a purchase start date type attribute the result is an empty string; otherwise each
     * template is filled via String.format with a single argument.
     */
    fun build(ticketType: TicketType) = ticketType.purchaseStartDateTypeAttribute?.let { purchaseDateType ->
        when (purchaseDateType.value) {
            TicketPurchaseStartDateType.FromPurchase -> {
                context.getText(R.string.period_description_purchase_template).toString().format(
                    formatPeriod(ticketType.periodAttribute)
                )
            }
            TicketPurchaseStartDateType.FromFirstTrip -> {
                context.getText(R.string.period_description_first_trip_template).toString().format(
                    formatPeriod(ticketType.periodAttribute))
            }
            TicketPurchaseStartDateType.FixedPeriod -> {
                val text = context.getText(R.string.period_description_fixed_period_template).toString()
                val date = when (ticketType.periodAttribute.type) {
                    TicketPeriodType.Day -> ticketPeriodDayDateFormat.format(ticketType.regionalStartDate)
                    TicketPeriodType.Month -> ticketPeriodMonthDateFormat.format(ticketType.regionalStartDate)
                    TicketPeriodType.Year -> ticketPeriodYearDateFormat.format(ticketType.regionalStartDate)
                }
                text.format(date)
            }
        }
    } ?: ""

    /**
     * A missing period type falls back to Day, so the value is formatted as a day count; Year
     * ignores the value and always yields the same fixed text.
     */
    private fun formatPeriod(periodAttribute: Attribute<TicketPeriodType, Int>): String {
        return when (periodAttribute.type ?: TicketPeriodType.Day) {
            TicketPeriodType.Day -> periodFormatterHelper.formatDaysOutput(periodAttribute.value)
            TicketPeriodType.Month -> periodFormatterHelper.formatMonthsOutput(periodAttribute.value)
            TicketPeriodType.Year -> "1 год"
        }
    }
}
