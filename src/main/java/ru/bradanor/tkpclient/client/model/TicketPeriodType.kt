/*
 * Period units, decoded by Gson from the codes "1" to "3" as day, month and year.
 */
package ru.bradanor.tkpclient.client.model

import com.google.gson.annotations.SerializedName

enum class TicketPeriodType {
    @SerializedName("1")
    Day,
    @SerializedName("2")
    Month,
    @SerializedName("3")
    Year
}
