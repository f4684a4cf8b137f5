/*
 * Confirmation request whose defaults are SMS type, no recaptcha token or token, and captcha_type
 * 1.
 */
package ru.bradanor.tkpclient.client.model.request

import ru.bradanor.tkpclient.client.model.LoginType

data class SendConfirmationRequest(
    val type: LoginType = LoginType.SMS,
    val recaptcha_token: String? = null,
    val token: String? = null,
    val captcha_type: Int = 1
)
