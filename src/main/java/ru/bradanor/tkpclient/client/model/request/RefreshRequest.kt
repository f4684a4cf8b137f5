/*
 * Data class that holds a single refresh token string.
 */
package ru.bradanor.tkpclient.client.model.request

data class RefreshRequest(
        val refreshToken: String,
)
