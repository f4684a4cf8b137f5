/*
 * Every field is optional: login and password default to null, and captcha_type defaults to 1.
 */
package ru.bradanor.tkpclient.client.model.request

data class LoginRequest(
    val login: String? = null,
    val password: String? = null,
    val recaptcha_token: String? = null,
    val captcha_type: Int = 1
)
