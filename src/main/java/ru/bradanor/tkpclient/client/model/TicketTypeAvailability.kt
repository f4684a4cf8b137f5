/*
 * Gson maps the string codes "1" to "5" onto these availability states when deserializing a ticket
 * type.
 */
package ru.bradanor.tkpclient.client.model

import com.google.gson.annotations.SerializedName

enum class TicketTypeAvailability {
    @SerializedName("1")
    Available,

    @SerializedName("2")
    NoCards,

    @SerializedName("3")
    NoSuitableCards,

    @SerializedName("4")
    AlreadyAssigned,

    @SerializedName("5")
    NotAvailableForBlockedCard
}
