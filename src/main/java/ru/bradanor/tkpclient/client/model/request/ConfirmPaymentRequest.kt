/*
 * Card details plus two nullable fields that the constructor leaves unset.
 */
package ru.bradanor.tkpclient.client.model.request

class ConfirmPaymentRequest(
        val name: String,
        val PAN: String,
        val holder: String,
        val date: String,
        val CVC: String,
        val month: String,
        val year: String
) {
    /**
     * Stays null until a caller assigns it after construction.
     */
    var orderNumber: String? = null
    var threeDSServerTransId: String? = null
}
