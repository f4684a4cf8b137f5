/*
 * Plain holder for a purchase registration reply, where only orderId, purchaseId and resultMessage
 * may be null.
 */
package ru.bradanor.tkpclient.client.model.response

class RegisterPurchaseResponseBody(val orderId: String?, val purchaseId: String?, val resultCode: Int, val resultMessage: String?, val redirectUrl: String)
