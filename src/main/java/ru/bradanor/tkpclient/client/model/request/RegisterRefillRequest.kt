/*
 * Pairs a card id with an integer amount, which is stored as given.
 */
package ru.bradanor.tkpclient.client.model.request

class RegisterRefillRequest(
        val cardId: String,
        val amount: Int,
) {
}
