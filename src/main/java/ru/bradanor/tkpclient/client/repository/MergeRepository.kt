/*
 * Exposes the merge endpoints as suspend calls: each method passes its apiFactory.mergeApi call to
 * the inherited safeApiResult and returns the Result it produces, with no state kept here.
 */
package ru.bradanor.tkpclient.client.repository

import ru.bradanor.tkpclient.client.api.ApiFactory
import ru.bradanor.tkpclient.client.auth.IAuthDataManager
import ru.bradanor.tkpclient.client.api.MergeStartResponse
import ru.bradanor.tkpclient.client.model.response.GetMergeResponse

class MergeRepository(
    apiFactory: ApiFactory,
    authDataManager: IAuthDataManager
) : BaseRepository(apiFactory, authDataManager) {

    suspend fun startMerge(): Result<MergeStartResponse> = safeApiResult {
        apiFactory.mergeApi.startMergeAsync()
    }

    suspend fun clientMerge(): Result<GetMergeResponse> = safeApiResult {
        apiFactory.mergeApi.clientMergeAsync()
    }

    /**
     * The caller's mergeId is sent unchanged, and the Result is typed as Any, so no typed response
     * body reaches callers; deleteMerge below follows the same pattern.
     */
    suspend fun finishMerge(mergeId: String): Result<Any> = safeApiResult {
        apiFactory.mergeApi.finishMergeAsync(mergeId)
    }

    suspend fun deleteMerge(mergeId: String): Result<Any> = safeApiResult {
        apiFactory.mergeApi.deleteMergeAsync(mergeId)
    }
}
