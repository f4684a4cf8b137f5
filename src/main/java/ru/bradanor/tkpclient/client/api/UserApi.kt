/*
 * Declares the same user info endpoint twice: once as a suspend call, and once as a plain function
 * returning a Deferred the caller awaits.
 */
package ru.bradanor.tkpclient.client.api

import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import ru.bradanor.tkpclient.client.model.response.ApiResponseBase
import ru.bradanor.tkpclient.client.model.response.UserInfo

interface UserApi {
    @GET("user/info")
    suspend fun getUserInfoAsync(): ApiResponseBase<UserInfo>

    @GET("user/info")
    fun getUserInfo(): Deferred<ApiResponseBase<UserInfo>>
}
