/*
 * Ticket type, card id and cvv are required; the period start date and nominal id are nullable.
 */
package ru.bradanor.tkpclient.client.model.request

import java.util.Date

class RegisterPurchaseRequest(
        val ticketTypeId: Int,
        val periodStartDate: Date?,
        val cvv: String,
        val cardId: String,
        val nominalId: Int?,
) {

}
