/*
 * Data holder for an authorization reply: both tokens may be null, and errorMsg and errorCode
 * default to null when omitted.
 */
package ru.bradanor.tkpclient.client.model.response

data class TKPAuthorizeResponse(
    val authToken: String?,
    val refreshToken: String?,
    val authMethod: Int,
    val haveMerge: Boolean,
    val success: Boolean,
    val errorMsg: String? = null,
    val errorCode: Int? = null
)
