/*
 * Data class with the phone, password and captcha data for registration.
 */
package ru.bradanor.tkpclient.client.model.request

import ru.bradanor.tkpclient.client.model.LoginType

data class RegisterRequest(
        val phone: String,
        val password: String,
        val recaptcha_token: String?,
        val captcha_type: Int
) {
    /**
     * Always LoginType.SMS; callers cannot choose it through the constructor.
     */
    val preferedLoginType: LoginType = LoginType.SMS
}
