/*
 * Login and optional recaptcha token; type is always SMS and captchaType is always 1.
 */
package ru.bradanor.tkpclient.client.model.request

import ru.bradanor.tkpclient.client.model.LoginType

data class RestoreRequest(val login: String, val recaptchaToken: String?) {
    val type = LoginType.SMS
    val captchaType = 1
}
