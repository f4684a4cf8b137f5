/*
 * Holds one ticket on a card, with Gson mapping its status and balance enums from numeric codes.
 * Derived getters pick the live balance from the type of currentBalance and feed both the UI
 * button flags and the expiry checks, so every read recomputes them. Equality and hashing cover
 * only a fixed subset of fields.
 */
package ru.bradanor.tkpclient.client.model

import java.util.Date

import kotlinx.datetime.Clock

class Ticket(
    val id: Long,
    val cardId: String,
    val typeId: Long,
    val hidden: Boolean,
    val status: TicketStatus?,
    val currentBalance: TicketCurrentBalance?,
    val ridesBalance: TicketBalance?,
    val daysBalance: TicketBalance?,
    val region: Region,
    val imageUrl: Int?,
    val renew: TicketRenewInfo?,
    val regionalStartDate: Date,
    val regionalExpireDate: Date?,
    val ticketType: TicketType,
    val socialBenefitId: Int?,
    val socialBenefitTypeId: Int?
) {
    var prolongHidden: Boolean = false
    // Gson builds tickets without running initializers, so an unset flag reads as true here.
    private var forceShowAdditionalBlockValue: Boolean? = null
    var forceShowAdditionalBlock: Boolean
        get() = forceShowAdditionalBlockValue ?: true
        set(value) { forceShowAdditionalBlockValue = value }
    /**
     * True when either button applies. For example, a balance of 0 with no renew info still shows
     * the block through the hide button.
     */
    val showAdditionalBlock: Boolean
        get() = showHideButton or showProlongButton
    val showHideButton: Boolean
        get() =  (balance == 0) or (status == TicketStatus.Cancelled)
    val showProlongButton: Boolean
        get() =  renew != null
    @Suppress("KotlinConstantConditions")
    val balance: Int? get() = when (currentBalance?.type) {
        TicketCurrentBalanceType.DaysCounter -> daysBalance!!.balance
        TicketCurrentBalanceType.TripsCounter -> ridesBalance!!.balance
        else -> null
    }
    /**
     * Regional expiry in epoch milliseconds, with 0 meaning there is no expiry date.
     */
    val expireDate get() = regionalExpireDate?.time ?: 0

    @Suppress("KotlinConstantConditions")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Ticket) return false
        if (id != other.id) return false
        if (cardId != other.cardId) return  false
        if (typeId != other.typeId) return  false
        if (hidden != other.hidden) return false
        if (ridesBalance != other.ridesBalance) return false
        if (daysBalance != other.daysBalance) return false
        if (currentBalance != other.currentBalance) return false
        if (regionalExpireDate != other.regionalExpireDate) return false
        if (socialBenefitId != other.socialBenefitId) return false
        return status == other.status
    }

    /**
     * Hashes the same fields as equals, so tickets that are equal hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + cardId.hashCode()
        result = 31 * result + typeId.hashCode()
        result = 31 * result + hidden.hashCode()
        result = 31 * result + (ridesBalance?.hashCode() ?: 0)
        result = 31 * result + (daysBalance?.hashCode() ?: 0)
        result = 31 * result + (currentBalance?.hashCode() ?: 0)
        result = 31 * result + (regionalExpireDate?.hashCode() ?: 0)
        result = 31 * result + (socialBenefitId?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }


    /**
     * Needs no date or a future date, no social benefit, a non-zero balance and no cancellation. A
     * null balance passes, so no currentBalance, no expiry and Active gives true.
     */
    val isNotExpired get() = (expireDate == 0L || expireDate > Clock.System.now().toEpochMilliseconds())
            && socialBenefitId == null && balance != 0 && status != TicketStatus.Cancelled
    val isNotExpiredWithoutSocial get() = status == TicketStatus.Active
    val expiredAndCancelled get() = status == TicketStatus.Cancelled || status == TicketStatus.Expired || status == TicketStatus.Exhausted
}
