/*
 * Adds a bearer Authorization header to each outgoing OkHttp request, reading the token anew every
 * time.
 */
package ru.bradanor.tkpclient.client.auth

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(val authDataManager: IAuthDataManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = authDataManager.authToken
        if (token != null && token.isNotBlank()) {
            return chain.proceed(
                request.newBuilder()
                    .addHeader("Authorization", "Bearer $token")
                    .build()
            )
        }
        // With a null or blank token the request goes out unchanged.
        return chain.proceed(request)
    }
}
