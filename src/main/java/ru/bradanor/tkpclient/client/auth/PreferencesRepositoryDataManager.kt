/*
 * Implements the auth data contract on top of preference repository holders. Reads return each
 * holder's current value and writes post a new one. When no auth method is stored, the first read
 * derives one from the token.
 */
package ru.bradanor.tkpclient.client.auth

import ru.bradanor.tkpclient.preferences.IPreferenceRepository

open class PreferencesRepositoryDataManager(val preferenceRepository: IPreferenceRepository) : IAuthDataManager
{
    override var authToken: String?
        get() = preferenceRepository.token.value
        set(value) {
            // Null or empty values are ignored, so this setter never clears a stored token.
            if (value != null && value.isNotEmpty()) {
                preferenceRepository.token.postValue(value)
            }
        }

    override var refreshToken: String?
        get() = preferenceRepository.refreshToken.value
        set(value) {
            if (value != null && value.isNotEmpty()) {
                preferenceRepository.refreshToken.postValue(value)
            }
        }

    override var authMethod: Int
        get() {
            val cachedMethod = preferenceRepository.authMethod.value
            if (cachedMethod != null) {
                return cachedMethod
            } else {
                // For example, with no stored method and a token present the result is 1
                // (login/password), and with no token it is 0. The value is posted so that later
                // reads take the cached branch.
                val authMethod = if (authToken == null) IAuthDataManager.AUTH_METHOD_NONE else IAuthDataManager.AUTH_METHOD_LOGIN_PASSWORD
                preferenceRepository.authMethod.postValue(authMethod)
                return authMethod
            }

        }
        set(value) {
            preferenceRepository.authMethod.postValue(value)
        }

    override var login: String?
        get() = preferenceRepository.login.value
        set(value) {
            // Unlike the token setters, null is posted here as well.
            preferenceRepository.login.postValue(value)
        }

    override var password: String?
        get() = preferenceRepository.password.value
        set(value) {
            preferenceRepository.password.postValue(value)
        }
}
