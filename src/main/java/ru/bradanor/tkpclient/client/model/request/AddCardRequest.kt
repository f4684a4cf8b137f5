/*
 * Holds the card details for adding a card; Gson writes pan and cvc under the keys PAN and CVC.
 */
package ru.bradanor.tkpclient.client.model.request

import com.google.gson.annotations.SerializedName

class AddCardRequest(
        val name: String,
        @SerializedName("PAN")
        val pan: String,
        val holder: String,
        @SerializedName("CVC")
        val cvc: String,
        val month: String,
        val year: String,
) {
    /**
     * Joined once at construction: for example, month "05" and year "27" give "0527".
     */
    var date: String = month + year
}
