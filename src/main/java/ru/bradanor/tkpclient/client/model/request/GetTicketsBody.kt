/*
 * Data class that holds only a card id, used as a request body.
 */
package ru.bradanor.tkpclient.client.model.request

data class GetTicketsBody(
        val cardId: String,
)
