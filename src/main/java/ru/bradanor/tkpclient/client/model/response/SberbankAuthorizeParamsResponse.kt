/*
 * Data holder grouping scopes, clientId, state and nonce, none of which may be null.
 */
package ru.bradanor.tkpclient.client.model.response

data class SberbankAuthorizeParamsResponse(
    val scopes: Array<String>,
    val clientId: String,
    val state: String,
    val nonce: String
)
