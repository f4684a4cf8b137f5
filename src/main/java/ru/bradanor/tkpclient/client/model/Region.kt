/*
 * Region extends RoutePart with an oktmoCode, a level and a parentId, and gives it value equality
 * over those fields plus RoutePart's own equality.
 */
package ru.bradanor.tkpclient.client.model

class Region(
    id: Int,
    name: String,
    val oktmoCode: String?,
    val level: Int?,
    val parentId: Int?
) : RoutePart(id, name) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Region) return false
        if (!super.equals(other)) return false

        if (oktmoCode != other.oktmoCode) return false
        if (level != other.level) return false
        if (parentId != other.parentId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (oktmoCode?.hashCode() ?: 0)
        // A null level or parentId hashes as 0, so null and 0 give the same hash, while equals
        // still tells them apart.
        result = 31 * result + (level ?: 0)
        result = 31 * result + (parentId ?: 0)
        return result
    }
}
