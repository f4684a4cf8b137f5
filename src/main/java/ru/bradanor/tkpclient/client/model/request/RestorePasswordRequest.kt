/*
 * Carries the token, data, new password and captcha fields; recaptcha_token may be null.
 */
package ru.bradanor.tkpclient.client.model.request

import ru.bradanor.tkpclient.client.model.LoginType

class RestorePasswordRequest(
    val token: String,
    val data: String,
    val password: String,
    val recaptcha_token: String?,
    val captcha_type: Int
) {
    /**
     * Fixed to LoginType.SMS, the same as the type field in ConfirmRequest.
     */
    val type = LoginType.SMS
}
