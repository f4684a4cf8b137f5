/*
 * Value object for a ticket counter: the current balance, the starting balance and how many units
 * expire soon. It is compared field by field.
 */
package ru.bradanor.tkpclient.client.model

open class TicketBalance(
    val balance: Int,
    val startBalance: Int,
    val expiresSoonCount: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a TicketCurrentBalance never equals a plain
        // TicketBalance that holds the same numbers.
        if (javaClass != other?.javaClass) return false

        other as TicketBalance

        if (balance != other.balance) return false
        if (startBalance != other.startBalance) return false
        if (expiresSoonCount != other.expiresSoonCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = balance
        result = 31 * result + startBalance
        result = 31 * result + expiresSoonCount
        return result
    }
}
