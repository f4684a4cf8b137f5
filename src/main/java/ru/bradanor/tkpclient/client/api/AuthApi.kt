/*
 * Declares the authentication endpoints as Retrofit suspend methods, each returning the server's
 * ApiResponseBase wrapper, most with a String payload. The login, registration, confirmation and
 * password-restore calls send JSON bodies serialised by the factory's Gson. check returns a
 * Boolean and getSettings returns AuthSettings.
 */
package ru.bradanor.tkpclient.client.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import ru.bradanor.tkpclient.client.model.request.CheckLoginRequest
import ru.bradanor.tkpclient.client.model.request.ConfirmRequest
import ru.bradanor.tkpclient.client.model.request.LoginRequest
import ru.bradanor.tkpclient.client.model.request.RefreshRequest
import ru.bradanor.tkpclient.client.model.request.RegisterRequest
import ru.bradanor.tkpclient.client.model.request.ResetPasswordRequest
import ru.bradanor.tkpclient.client.model.request.RestorePasswordRequest
import ru.bradanor.tkpclient.client.model.request.RestoreRequest
import ru.bradanor.tkpclient.client.model.request.SendConfirmationRequest
import ru.bradanor.tkpclient.client.model.response.ApiResponseBase
import ru.bradanor.tkpclient.client.model.response.AuthSettings
import ru.bradanor.tkpclient.client.model.response.SberbankAuthorizeParamsResponse

interface AuthApi {
  @POST("auth/login")
  suspend fun login(
    @Body request: LoginRequest
  ): ApiResponseBase<String>


  @POST("auth/refresh")
  suspend fun refresh(
    @Body request: RefreshRequest
  ): ApiResponseBase<String>


  /**
   * This is a POST with no body, and it still passes through the shared client's interceptors like
   * every other call.
   */
  @POST("auth/getLogin")
  suspend fun getLogin(): ApiResponseBase<String>

  @POST("auth/register")
  suspend fun register(
    @Body request: RegisterRequest
  ): ApiResponseBase<String>

  @POST("auth/restore")
  suspend fun restore(
    @Body request: RestoreRequest
  ): ApiResponseBase<String>

  @POST("auth/confirm")
  suspend fun confirm(
    @Body request: ConfirmRequest
  ): ApiResponseBase<String>

  @POST("auth/send-confirmation")
  suspend fun sendConfirmation(
    @Body request: SendConfirmationRequest
  ): ApiResponseBase<String>


  @POST("auth/restore-password")
  suspend fun restorePassword(
    @Body request: RestorePasswordRequest
  ): ApiResponseBase<String>

  /**
   * Takes the same ConfirmRequest shape as confirm, but posts it to the password-restore code
   * check.
   */
  @POST("auth/check-restore-password-code")
  suspend fun checkRestorePasswordCode(
    @Body request: ConfirmRequest
  ): ApiResponseBase<String>

  @POST("auth/change-password")
  suspend fun resetPassword(
    @Body request: ResetPasswordRequest
  ): ApiResponseBase<String>

  @POST("auth/check")
  suspend fun check(
    @Body request: CheckLoginRequest
  ): ApiResponseBase<Boolean>

  @POST("auth/delete")
  suspend fun accDelete(
  ): ApiResponseBase<String>

  @GET("auth/settings")
  suspend fun getSettings(
  ): ApiResponseBase<AuthSettings>

  /**
   * The leading slash makes Retrofit resolve this path against the host root and drop any path
   * part of the base URL, unlike the relative paths above.
   */
  @GET("/api/auth/sberbank/authorize")
  suspend fun getSberbankAuthorizeParams(): ApiResponseBase<SberbankAuthorizeParamsResponse>

  /**
   * Both values are URL-encoded into the query string. This call follows the same absolute-path
   * rule as the one above.
   */
  @GET("/api/auth/sberbank/endpoint")
  suspend fun authBySberbankId(@Query("code") code: String, @Query("state") state: String): ApiResponseBase<String>
}
