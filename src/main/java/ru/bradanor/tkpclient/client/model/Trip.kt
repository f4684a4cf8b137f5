/*
 * Holds one card trip record that Gson builds from JSON, with each field read from the key of the
 * same name. Equality and hashing use only cardId, transactionId, date and tripNumber, so two
 * records that differ in price or stations count as the same trip in sets and maps. isFixed marks
 * trips with no origin station, and toString reports that flag alongside the fields. value is the
 * only mutable field.
 */
package ru.bradanor.tkpclient.client.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Trip(
    @SerializedName(value = "cardId") val cardId: String,
    @SerializedName(value = "transactionId") val transactionId: String,
    @SerializedName(value = "routeId") val routeId: String,
    @SerializedName(value = "regionId") val regionId: Int,
    @SerializedName(value = "date") val date: Date,
    @SerializedName(value = "type") val type: Int,
    @SerializedName(value = "from") val from: String?,
    @SerializedName(value = "fromLine") val fromLine: String?,
    @SerializedName(value = "to") val to: String?,
    @SerializedName(value = "toLine") val toLine: String?,
    @SerializedName(value = "value") var value: Double,
    @SerializedName(value = "tripType") val tripType: TripType,
    @SerializedName(value = "companyName") val companyName: String?,
    @SerializedName(value = "tripNumber") val tripNumber: Int,
    @SerializedName(value = "ticketSeries") val ticketSeries: String?,
    @SerializedName(value = "ticketNumber") val ticketNumber: String?,
    @SerializedName(value = "hasBenefit") val hasBenefit: Boolean,
    @SerializedName(value = "paymentDate") val paymentDate: Date?,
    @SerializedName(value = "hasFiscalDocument") val hasFiscalDocument: Boolean,
    @SerializedName(value = "routeNumber") val routeNumber: String,
    @SerializedName(value = "typeId") val typeId: Int,
    @SerializedName(value = "statusId") val statusId: Int,
    @SerializedName(value = "fiscalDocuments") val fiscalDocuments: List<FiscalDocuments>?,
    @SerializedName(value = "terminalNumber") val terminalNumber: String,
    @SerializedName(value = "terminalValue") val terminalValue: Double,
    @SerializedName(value = "vehicleTypeName") val vehicleTypeName: String?,
) {
    // True when from is null, empty or only whitespace, e.g. " " gives true; the null check comes
    // first so the smart cast lets isBlank run on a non-null String.
    fun isFixed() = from == null || from.isBlank()

    // Compares only the four identity fields; value, the one var, is left out, so changing it
    // never alters whether two trips are equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Trip) return false
        if (cardId != other.cardId) return false
        if (transactionId != other.transactionId) return false
        if (date != other.date) return false
        if (tripNumber != other.tripNumber) return false
        return true
    }

    // Mixes the same four fields as equals with the usual 31 multiplier, keeping equal trips at
    // equal hash codes; tripNumber is an Int, so it is added directly.
    override fun hashCode(): Int {
        var result = cardId.hashCode()
        result = 31 * result + transactionId.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + tripNumber
        return result
    }


    // Lists every constructor field plus the derived isFixed flag; the non-null string ids are
    // shown in quotes.
    override fun toString(): String {
        return "Trip(cardId='$cardId', transactionId='$transactionId', routeId='$routeId', regionId=$regionId, date=$date, type=$type, from=$from, fromLine=$fromLine, to=$to, toLine=$toLine, value=$value, tripType=$tripType, companyName=$companyName, tripNumber=$tripNumber, ticketSeries=$ticketSeries, ticketNumber=$ticketNumber, hasBenefit=$hasBenefit, paymentDate=$paymentDate, hasFiscalDocument=$hasFiscalDocument, routeNumber='$routeNumber', typeId=$typeId, statusId=$statusId, fiscalDocuments=$fiscalDocuments, terminalNumber='$terminalNumber', terminalValue=$terminalValue, vehicleTypeName=$vehicleTypeName, isFixed=${isFixed()})"
    }

}
