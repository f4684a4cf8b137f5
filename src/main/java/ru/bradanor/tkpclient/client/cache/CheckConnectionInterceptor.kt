/*
 * Reports a missing connection to the network error manager before each request, then proceeds
 * anyway, so the call itself still runs.
 */
package ru.bradanor.tkpclient.client.cache

import okhttp3.Interceptor
import okhttp3.Response
import ru.bradanor.tkpclient.client.tools.INetworkErrorManager

class CheckConnectionInterceptor(val networkManager : INetworkErrorManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        if (!networkManager.isConnectionAvailable()) {
            networkManager.onNetworkAccessError()
        }

        return chain.proceed(request)
    }
}
