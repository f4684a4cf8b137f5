/*
 * Gson maps the tripType value "0" to Common and "1" to Debt.
 */
package ru.bradanor.tkpclient.client.model

import com.google.gson.annotations.SerializedName

enum class TripType {
    @SerializedName(value = "0")
    Common,
    @SerializedName(value = "1")
    Debt
}
