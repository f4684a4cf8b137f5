/*
 * Identifies a payment card by its id, masked number and optional payment system, with value
 * equality over all three.
 */
package ru.bradanor.tkpclient.client.model

class TicketCard (
    val id: String,
    val panMasked: String,
    val systemId: PaymentSystemType?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TicketCard) return false
        if (id != other.id) return false
        if (panMasked != other.panMasked) return false
        return systemId == other.systemId
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + panMasked.hashCode()
        // A null payment system adds 0 to the hash.
        result = 31 * result + (systemId?.hashCode() ?: 0)
        return result
    }
}
