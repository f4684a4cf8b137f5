/*
 * Mutable merge info with defaults: an empty list of ints for possibleMerges and null for
 * canMerge.
 */
package ru.bradanor.tkpclient.client.model.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class GetMergeResponse(
        @SerializedName("possibleMerges")
        var possibleMerges: ArrayList<Int> = arrayListOf(),
        @SerializedName("canMerge")
        var canMerge: Boolean? = null
)
