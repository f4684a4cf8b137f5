/*
 * Purchase-history reply with status, code and message, a list of PaymentData entries and a
 * passwordPolicyOk flag, each mapped by its Gson name.
 */
package ru.bradanor.tkpclient.client.model.response

import com.google.gson.annotations.SerializedName

data class PurchaseHistoryResponse(
        @SerializedName("status")
        val status: Int,
        @SerializedName("code")
        val code: Int,
        @SerializedName("message")
        val message: String,
        @SerializedName("data")
        val data: List<PaymentData>,
        @SerializedName("passwordPolicyOk")
        val passwordPolicyOk: Boolean
)
