/*
 * Holds the old password, the new password and the resetTokens flag, all stored as given.
 */
package ru.bradanor.tkpclient.client.model.request

class ResetPasswordRequest(
        val oldPassword: String,
        val password: String,
        val resetTokens: Boolean
)
