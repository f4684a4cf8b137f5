/*
 * Ticket lifecycle states, decoded by Gson from the codes "1" to "4". Ticket treats Cancelled,
 * Expired and Exhausted as finished.
 */
package ru.bradanor.tkpclient.client.model

import com.google.gson.annotations.SerializedName

enum class TicketStatus {
    @SerializedName("1")
    Active,
    @SerializedName("2")
    Exhausted,
    @SerializedName("3")
    Expired,
    @SerializedName("4")
    Cancelled
}
