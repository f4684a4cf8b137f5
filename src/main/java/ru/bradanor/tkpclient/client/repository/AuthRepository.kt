/*
 * Exposes authentication and account calls from apiFactory's authApi and userApi as suspend
 * functions, each running its call inside the inherited safeApiResult so callers receive a Result.
 * Most methods only build a request object from their arguments and pass it through.
 * restorePassword and resetPassword also update stored state, but only on Result.Success: they
 * call setAuthToken, and resetPassword also writes to authDataManager. resetPassword requires
 * authDataManager.authMethod to be 1 before it is called.
 */
package ru.bradanor.tkpclient.client.repository

import ru.bradanor.tkpclient.client.api.ApiFactory
import ru.bradanor.tkpclient.client.auth.IAuthDataManager
import ru.bradanor.tkpclient.client.model.request.CheckLoginRequest
import ru.bradanor.tkpclient.client.model.request.ConfirmRequest
import ru.bradanor.tkpclient.client.model.request.LoginRequest
import ru.bradanor.tkpclient.client.model.request.RefreshRequest
import ru.bradanor.tkpclient.client.model.request.RegisterRequest
import ru.bradanor.tkpclient.client.model.request.ResetPasswordRequest
import ru.bradanor.tkpclient.client.model.request.RestorePasswordRequest
import ru.bradanor.tkpclient.client.model.request.RestoreRequest
import ru.bradanor.tkpclient.client.model.request.SendConfirmationRequest
import ru.bradanor.tkpclient.client.model.response.SberbankAuthorizeParamsResponse
import ru.bradanor.tkpclient.client.model.response.UserInfo

class AuthRepository(
    apiFactory: ApiFactory,
    authDataManager: IAuthDataManager
) : BaseRepository(apiFactory, authDataManager) {
    suspend fun check(login: String): Result<Boolean> = safeApiResult {
        apiFactory.authApi.check(CheckLoginRequest(login))
    }

    suspend fun login(
        login: String,
        password: String,
        recaptchaToken: String,
        captchaType: Int
    ): Result<String> = safeApiResult {
        apiFactory.authApi.login(LoginRequest(login, password, recaptchaToken, captchaType))
    }

    suspend fun getLogin(): Result<String> = safeApiResult {
        apiFactory.authApi.getLogin()
    }

    suspend fun register(phone: String, password: String, recaptchaToken: String): Result<String> =
        safeApiResult { apiFactory.authApi.register(RegisterRequest(phone, password, recaptchaToken, 1)) }

    suspend fun sendConfirmation(recaptchaToken: String, token: String): Result<String> =
        safeApiResult {
            apiFactory.authApi.sendConfirmation(SendConfirmationRequest(recaptcha_token = recaptchaToken, token = token))
        }

    suspend fun confirm(token: String, code: String, recaptchaToken: String): Result<String> =
        safeApiResult { apiFactory.authApi.confirm(ConfirmRequest(token, code, recaptchaToken, 1)) }

    /**
     * Unlike the other flows, recaptchaToken may be null here and is passed through unchanged.
     */
    suspend fun restore(phone: String, recaptchaToken: String?): Result<String> =
        safeApiResult { apiFactory.authApi.restore(RestoreRequest(phone, recaptchaToken)) }

    suspend fun confirmRestore(token: String, code: String, recaptchaToken: String): Result<String> =
        safeApiResult { apiFactory.authApi.checkRestorePasswordCode(ConfirmRequest(token, code, recaptchaToken, 1)) }

    suspend fun restorePassword(
        token: String,
        password: String,
        code: String,
        recaptchaToken: String
    ): Result<String> {
        val resp = safeApiResult {
            // RestorePasswordRequest takes code before password, the reverse of this method's
            // parameter order, so keep the mapping aligned when editing.
            apiFactory.authApi.restorePassword(RestorePasswordRequest(token, code, password, recaptchaToken, 1))
        }
        // The returned string is stored as the auth token only on success; a failed Result is
        // returned without touching the stored token.
        if (resp is Result.Success) {
            setAuthToken(resp.data)
        }

        return resp
    }

    suspend fun resetPassword(
        oldPassword: String,
        password: String,
        resetTokens: Boolean = true
    ): Result<String> {
        // This check runs before any network call, so any authMethod other than 1 throws an
        // IllegalStateException with no message instead of returning a failed Result.
        if (authDataManager.authMethod != 1) {
            throw IllegalStateException()
        }

        val response = safeApiResult {
            apiFactory.authApi.resetPassword(ResetPasswordRequest(oldPassword, password, resetTokens))
        }
        if (response is Result.Success) {
            // The local password is replaced only after the server accepts the change. If a
            // success carries null data, setAuthToken is not called.
            authDataManager.password = password
            if (response.data != null) {
                setAuthToken(response.data)
            }
        }
        return response
    }

    suspend fun getSberbankAuthorizeParams(): Result<SberbankAuthorizeParamsResponse> = safeApiResult {
        apiFactory.authApi.getSberbankAuthorizeParams()
    }

    suspend fun authBySberbankId(code: String, state: String): Result<String> = safeApiResult {
        apiFactory.authApi.authBySberbankId(code, state)
    }

    suspend fun delete(): Result<String> = safeApiResult {
        apiFactory.authApi.accDelete()
    }

    suspend fun getUserInfo(): Result<UserInfo> = safeApiResult {
        apiFactory.userApi.getUserInfoAsync()
    }

    /**
     * The caller builds the RefreshRequest, and unlike restorePassword this method does not store
     * the returned token itself.
     */
    suspend fun refresh(body: RefreshRequest): Result<String> = safeApiResult {
        apiFactory.authApi.refresh(body)
    }
}
