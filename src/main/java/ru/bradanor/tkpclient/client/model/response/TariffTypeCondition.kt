/*
 * Data holder pairing a numeric id with two required name strings.
 */
package ru.bradanor.tkpclient.client.model.response

data class TariffTypeCondition(
    val id: Int,
    val name: String,
    val ticketName: String
)
