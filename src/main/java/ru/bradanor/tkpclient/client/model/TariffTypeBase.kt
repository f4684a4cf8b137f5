/*
 * Gson reads the base code "1" as ByCard and "2" as ByCash.
 */
package ru.bradanor.tkpclient.client.model

import com.google.gson.annotations.SerializedName

enum class TariffTypeBase {
    @SerializedName("1")
    ByCard,

    @SerializedName("2")
    ByCash
}
