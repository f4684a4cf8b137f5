/*
 * Describes a ticket denomination. Its string form is just its name, and equality covers every
 * field.
 */
package ru.bradanor.tkpclient.client.model

class TicketNominal(
    val id: Int,
    var name: String,
    val type: TicketNominalType?,
    val value: Float,
    val price: Int
) {

    /**
     * Returns only the name, for places that render objects through toString.
     */
    override fun toString(): String {
        return name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TicketNominal) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (value != other.value) return false
        return price == other.price
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + value.hashCode()
        result = 31 * result + price
        return result
    }
}
