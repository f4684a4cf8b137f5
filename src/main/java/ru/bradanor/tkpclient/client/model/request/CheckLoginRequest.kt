/*
 * Data class that holds one login string, with value-based equals and copy.
 */
package ru.bradanor.tkpclient.client.model.request

data class CheckLoginRequest(
        val login: String,
)
