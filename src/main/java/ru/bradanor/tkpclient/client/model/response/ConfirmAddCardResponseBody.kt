/*
 * Confirmation response: url and packedCReq are non-null, while info may be null.
 */
package ru.bradanor.tkpclient.client.model.response

class ConfirmAddCardResponseBody(
    val url: String,
    val info: String?,
    val packedCReq: String
)
