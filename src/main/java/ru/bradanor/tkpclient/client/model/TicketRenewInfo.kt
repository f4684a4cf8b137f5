/*
 * Carries what is needed to renew a ticket: the card, an optional nominal, the regional start date
 * and the ticket type, compared by value.
 */
package ru.bradanor.tkpclient.client.model

import java.util.Date

class TicketRenewInfo (
    val cardId: String,
    val nominalId: Int?,
    val regionalStartDate: Date,
    val ticketTypeId: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TicketRenewInfo) return false

        if (cardId != other.cardId) return false
        if (nominalId != other.nominalId) return false
        if (regionalStartDate != other.regionalStartDate) return false
        return ticketTypeId == other.ticketTypeId
    }

    override fun hashCode(): Int {
        var result = cardId.hashCode()
        // A null nominalId hashes as 0, the same as nominal 0, though equals still tells the two
        // apart.
        result = 31 * result + (nominalId ?: 0)
        result = 31 * result + regionalStartDate.hashCode()
        result = 31 * result + ticketTypeId
        return result
    }
}
