/*
 * Extends a counter with its kind, which Ticket uses to choose between its ride balance and its
 * day balance.
 */
package ru.bradanor.tkpclient.client.model

class TicketCurrentBalance(
    balance: Int,
    startBalance: Int,
    expiresSoonCount: Int,
    val type: TicketCurrentBalanceType
): TicketBalance(balance, startBalance, expiresSoonCount) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TicketCurrentBalance) return false
        // Leaves the numeric fields to the parent check, which also requires identical runtime
        // classes.
        if (!super.equals(other)) return false

        return type == other.type
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }
}
