/*
 * Holds only an order id; the class body adds nothing.
 */
package ru.bradanor.tkpclient.client.model.request

class PurchaseStatusRequest(
        val orderId: String,
) {
}
