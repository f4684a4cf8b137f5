/*
 * Email plus integer receipt_send_method, both declared non-null.
 */
package ru.bradanor.tkpclient.client.model.response

data class AuthSettings(val email: String, val receipt_send_method: Int)
