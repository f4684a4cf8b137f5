/*
 * As a data class, its equals, hashCode and copy cover id, conditionId and baseId.
 */
package ru.bradanor.tkpclient.client.model

data class TariffType(
    val id: Int,
    val conditionId: Int,
    val baseId: TariffTypeBase
)
