/*
 * One payment entry read from JSON: an integer sum, an organization, and the time kept as a raw
 * string.
 */
package ru.bradanor.tkpclient.client.model.response

import com.google.gson.annotations.SerializedName

data class PaymentData(
        @SerializedName("sum")
        val sum: Int,
        @SerializedName("organization")
        val organization: String,
        @SerializedName("time")
        val time: String
)
