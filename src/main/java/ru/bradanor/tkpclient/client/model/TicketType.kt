/*
 * Holds one ticket type as read by Gson, whose SerializedName annotations bind the JSON keys.
 * Equality and hashing are written by hand over the same set of fields, leaving out the image
 * fields and the mutable selectedNominal. getDiscount turns the two discount attributes into one
 * display label.
 */
package ru.bradanor.tkpclient.client.model

import com.google.gson.annotations.SerializedName
import java.util.Date
import ru.bradanor.tkpclient.ui.utils.MoneyFormatter

/**
 * selectedNominal is the only var; since equals and hashCode skip it, changing it never moves an
 * instance to another hash bucket.
 */
data class TicketType(
    val id: Int,
    val name: String,
    val description: String,
    val price: Int,
    val regionId: Int,
    val regionalStartDate: Date?,
    val availableForCards: List<TicketCard>?,
    val purchaseBenefitTypeAttribute: CommonAttribute<List<BenefitType>>?,
    val purchaseStartDateTypeAttribute: CommonAttribute<TicketPurchaseStartDateType>,
    val discountPercentAttribute: CommonAttribute<Int>?,
    val discountFixAttribute: CommonAttribute<Int>?,
    val periodAttribute: Attribute<TicketPeriodType, Int>,
    val nominals: List<TicketNominal>?,
    val availability: TicketTypeAvailability?,
    @SerializedName("imageId")
    val imageId: Int?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("orderNr")
    val orderNr: Int,
    var selectedNominal: TicketNominal
) {

    // imageId, imageUrl and selectedNominal are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TicketType) return false
        return id == other.id &&
            name == other.name &&
            description == other.description &&
            price == other.price &&
            regionId == other.regionId &&
            regionalStartDate == other.regionalStartDate &&
            availableForCards == other.availableForCards &&
            purchaseBenefitTypeAttribute == other.purchaseBenefitTypeAttribute &&
            purchaseStartDateTypeAttribute == other.purchaseStartDateTypeAttribute &&
            discountPercentAttribute == other.discountPercentAttribute &&
            discountFixAttribute == other.discountFixAttribute &&
            periodAttribute == other.periodAttribute &&
            nominals == other.nominals &&
            availability == other.availability &&
            orderNr == other.orderNr
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, so equal instances hash alike; each null field adds 0,
        // and Int overflow from repeated multiplying by 31 just wraps.
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + price
        result = 31 * result + regionId
        result = 31 * result + (regionalStartDate?.hashCode() ?: 0)
        result = 31 * result + (availableForCards?.hashCode() ?: 0)
        result = 31 * result + (purchaseBenefitTypeAttribute?.hashCode() ?: 0)
        result = 31 * result + purchaseStartDateTypeAttribute.hashCode()
        result = 31 * result + (discountPercentAttribute?.hashCode() ?: 0)
        result = 31 * result + (discountFixAttribute?.hashCode() ?: 0)
        result = 31 * result + periodAttribute.hashCode()
        result = 31 * result + (nominals?.hashCode() ?: 0)
        result = 31 * result + (availability?.hashCode() ?: 0)
        result = 31 * result + orderNr
        return result
    }

    /**
     * A percent discount wins over a fixed one: percent 10 gives "10%" even when a fixed amount is
     * also set. Only when the percent attribute or its value is null is the fixed amount formatted
     * by MoneyFormatter; with neither, the literal "Нет" is returned.
     */
    fun getDiscount() = discountPercentAttribute?.value?.let { "$it%" }
        ?: discountFixAttribute?.value?.let { "${MoneyFormatter.formatAmountAsString(it)}" }
        ?: "Нет"
}
