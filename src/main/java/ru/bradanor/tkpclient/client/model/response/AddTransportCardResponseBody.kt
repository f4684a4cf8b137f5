/*
 * Success flag plus an error message that is typed non-null.
 */
package ru.bradanor.tkpclient.client.model.response

class AddTransportCardResponseBody(
    val success: Boolean,
    val errorMessage: String
)
