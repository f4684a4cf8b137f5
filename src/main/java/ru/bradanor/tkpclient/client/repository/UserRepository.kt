/*
 * Fetches user info through userApi using safeApiCall, so callers get a nullable UserInfo instead
 * of a Result like the other repositories return.
 */
package ru.bradanor.tkpclient.client.repository

import ru.bradanor.tkpclient.client.api.ApiFactory
import ru.bradanor.tkpclient.client.auth.IAuthDataManager
import ru.bradanor.tkpclient.client.model.response.UserInfo

class UserRepository(
    apiFactory: ApiFactory,
    authDataManager: IAuthDataManager
) : BaseRepository(apiFactory, authDataManager) {

    suspend fun getUserInfo(): UserInfo? = safeApiCall {
        apiFactory.userApi.getUserInfoAsync()
    }
}
