/*
 * Nominal kinds, where Gson maps only the code "2", to Days.
 */
package ru.bradanor.tkpclient.client.model

import com.google.gson.annotations.SerializedName

enum class TicketNominalType {
    @SerializedName("2")
    Days
}
