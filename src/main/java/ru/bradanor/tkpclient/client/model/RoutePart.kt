package ru.bradanor.tkpclient.client.model

/**
 * Common part of a region and a stop: what the search dialog lists and filters by name.
 */
open class RoutePart(
    val id: Int,
    var name: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoutePart) return false

        return id == other.id && name == other.name
    }

    override fun hashCode(): Int = 31 * id + name.hashCode()
}
