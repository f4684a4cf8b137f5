/*
 * Pairs an order id with a state string, which may be null.
 */
package ru.bradanor.tkpclient.client.model.request

class ConfirmCardRequest(
    val orderId: String,
    val state: String?
)
