/*
 * Declares the client-merge lifecycle: read the current merge, start one to get its mergeId, then
 * finish or delete it by that id.
 */
package ru.bradanor.tkpclient.client.api

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import ru.bradanor.tkpclient.client.model.response.ApiResponseBase
import ru.bradanor.tkpclient.client.model.response.GetMergeResponse

interface MergeApi {
    @GET("clientMerge")
    suspend fun clientMergeAsync(): ApiResponseBase<GetMergeResponse>

    @POST("clientMerge/start")
    suspend fun startMergeAsync(): ApiResponseBase<MergeStartResponse>


    /**
     * Retrofit rejects a null path value with IllegalArgumentException before sending. Callers
     * therefore need the non-null mergeId from startMergeAsync.
     */
    @POST("clientMerge/{mergeId}/finish")
    suspend fun finishMergeAsync(@Path("mergeId") mergeId: String?): ApiResponseBase<Any>

  @DELETE("clientMerge/{mergeId}")
  suspend fun deleteMergeAsync(@Path("mergeId") mergeId: String?): ApiResponseBase<Any>

}
