/*
 * Immutable data holder for a purchase status reply, with all four fields required at
 * construction.
 */
package ru.bradanor.tkpclient.client.model.response

data class PurchaseStatusResponseBody(val resultCode: Int, val resultMessage: String?, val status: Int, val ticketId: Int)
