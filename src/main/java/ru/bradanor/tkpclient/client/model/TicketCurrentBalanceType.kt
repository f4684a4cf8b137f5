/*
 * Counter kinds, decoded by Gson from the JSON codes "2" and "3".
 */
package ru.bradanor.tkpclient.client.model

import com.google.gson.annotations.SerializedName

enum class TicketCurrentBalanceType {
    @SerializedName("2")
    TripsCounter,
    @SerializedName("3")
    DaysCounter
}
