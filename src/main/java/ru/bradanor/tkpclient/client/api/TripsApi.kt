/*
 * Declares one Retrofit call that POSTs a TripsSearchRequest body and returns the matching trips
 * inside an ApiResponseBase.
 */
package ru.bradanor.tkpclient.client.api

import retrofit2.http.Body
import retrofit2.http.POST
import ru.bradanor.tkpclient.client.model.Trip
import ru.bradanor.tkpclient.client.model.request.TripsSearchRequest
import ru.bradanor.tkpclient.client.model.response.ApiResponseBase

interface TripsApi {
    @POST("trips/search")
    suspend fun searchAsync(@Body tripsSearchRequest: TripsSearchRequest): ApiResponseBase<List<Trip>>
}
