/*
 * Holds the stored credentials and tokens that request and login code read and write, with
 * authMethod being one of the integer constants below.
 */
package ru.bradanor.tkpclient.client.auth

interface IAuthDataManager {
    var authMethod: Int
    var authToken: String?
    var refreshToken: String?
    var login: String?

    var password: String?

    companion object {

        const val AUTH_METHOD_NONE = 0
        const val AUTH_METHOD_LOGIN_PASSWORD = 1
        const val AUTH_METHOD_SBER_ID = 2
    }
}
