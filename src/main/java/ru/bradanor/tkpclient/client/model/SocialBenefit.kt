/*
 * Describes one social benefit ticket in a region: its benefit type, ticket status, validity dates
 * and discount. It gives that ticket value equality across every constructor property.
 */
package ru.bradanor.tkpclient.client.model

/**
 * The start and expire dates are kept as raw strings and are never parsed here.
 */
class SocialBenefit(
    val ticketId: Int?,
    val ticketTypeId: Int?,
    val benefitTypeId: Int,
    val benefitTypeName: String,
    val benefitTypeSocialBenefitCode: String?,
    val benefitTypeTransportCode: String?,
    val ticketStatusId: Int?,
    val ticketStatusName: String?,
    val ticketStartDate: String,
    val ticketExpireDate: String,
    val discountPercent: Int?,
    val discountFix: Int?,
    val regionId: Int,
    val regionName: String,
    val ticketTypeName: String?,
    val ticketTypeImageUrl: String?
) {
    /**
     * Compares all sixteen constructor properties. Nullable ones match when both are null, and the
     * dates are compared as text, so the same date written in two formats counts as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SocialBenefit) return false

        if (ticketId != other.ticketId) return false
        if (ticketTypeId != other.ticketTypeId) return false
        if (benefitTypeId != other.benefitTypeId) return false
        if (benefitTypeName != other.benefitTypeName) return false
        if (benefitTypeSocialBenefitCode != other.benefitTypeSocialBenefitCode) return false
        if (benefitTypeTransportCode != other.benefitTypeTransportCode) return false
        if (ticketStatusId != other.ticketStatusId) return false
        if (ticketStatusName != other.ticketStatusName) return false
        if (ticketStartDate != other.ticketStartDate) return false
        if (ticketExpireDate != other.ticketExpireDate) return false
        if (discountPercent != other.discountPercent) return false
        if (discountFix != other.discountFix) return false
        if (regionId != other.regionId) return false
        if (regionName != other.regionName) return false
        if (ticketTypeName != other.ticketTypeName) return false
        if (ticketTypeImageUrl != other.ticketTypeImageUrl) return false

        return true
    }

    /**
     * Combines the same sixteen fields as equals, so equal objects hash alike. Each step
     * multiplies the running result by 31 and adds the next field's hash, and a null field adds 0.
     */
    override fun hashCode(): Int {
        // A null ticketId seeds the hash with 0. For example, ticketId 5 and ticketTypeId 2 give
        // 31*5+2 = 157 after the next line.
        var result = ticketId ?: 0
        result = 31 * result + (ticketTypeId ?: 0)
        result = 31 * result + benefitTypeId
        result = 31 * result + benefitTypeName.hashCode()
        result = 31 * result + (benefitTypeSocialBenefitCode?.hashCode() ?: 0)
        result = 31 * result + (benefitTypeTransportCode?.hashCode() ?: 0)
        result = 31 * result + (ticketStatusId ?: 0)
        result = 31 * result + (ticketStatusName?.hashCode() ?: 0)
        result = 31 * result + ticketStartDate.hashCode()
        result = 31 * result + ticketExpireDate.hashCode()
        // A null discount adds the same as a zero discount, so the two collide in the hash even
        // though equals separates them.
        result = 31 * result + (discountPercent ?: 0)
        result = 31 * result + (discountFix ?: 0)
        result = 31 * result + regionId
        result = 31 * result + regionName.hashCode()
        result = 31 * result + (ticketTypeName?.hashCode() ?: 0)
        result = 31 * result + (ticketTypeImageUrl?.hashCode() ?: 0)
        return result
    }
}
