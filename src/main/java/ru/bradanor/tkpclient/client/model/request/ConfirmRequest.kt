/*
 * Carries the token, data and captcha fields; recaptcha_token may be null.
 */
package ru.bradanor.tkpclient.client.model.request

import ru.bradanor.tkpclient.client.model.LoginType

class ConfirmRequest(
    val token: String,
    val data: String,
    val recaptcha_token: String?,
    val captcha_type: Int
) {
    /**
     * Fixed to LoginType.SMS for every instance; it is not a constructor parameter.
     */
    val type = LoginType.SMS
}
