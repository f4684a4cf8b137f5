/*
 * Three values for authorization progress, from not authorized to authorized.
 */
package ru.bradanor.tkpclient.ui.viewmodels

enum class AuthorizeState {
    NotAuthorized, PinCodeNotSet, Authorized
}
