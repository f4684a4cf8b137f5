/*
 * Card kinds, which Gson reads from the JSON strings "1", "2" and "3".
 */
package ru.bradanor.tkpclient.client.model

import com.google.gson.annotations.SerializedName

/**
 * Тип карты
 */
enum class CardType {
    @SerializedName("1")
    BankCard,
    @SerializedName("2")
    TransportCard,
    @SerializedName("3")
    NewCard
}
