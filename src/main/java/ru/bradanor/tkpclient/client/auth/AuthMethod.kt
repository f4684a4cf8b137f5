/*
 * Names the sign-in methods, and their ordinals 0, 1 and 2 match the AUTH_METHOD constants.
 */
package ru.bradanor.tkpclient.client.auth

enum class AuthMethod {
    None,

    LoginPassword,

    SberId
}
