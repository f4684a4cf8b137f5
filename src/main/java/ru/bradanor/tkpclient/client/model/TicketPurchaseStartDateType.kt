package ru.bradanor.tkpclient.client.model

import com.google.gson.annotations.SerializedName

/**
 * The start-date rule arrives as string codes "1" to "3". Unknown codes deserialize to null.
 */
enum class TicketPurchaseStartDateType {
    /**
     * Начало отсчета действия билета с даты и времени покупки
     */
    @SerializedName("1")
    FromPurchase ,
    /**
     * Начало отсчета действия билета с даты первой поездки по билету
     */
    @SerializedName("2")
    FromFirstTrip,
    /**
     * Фиксированная дата начала действия
     */
    @SerializedName("3")
    FixedPeriod
}
