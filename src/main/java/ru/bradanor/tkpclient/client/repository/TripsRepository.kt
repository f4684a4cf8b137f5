/*
 * Exposes a single trip search that packs the card id and optional limit into a
 * TripsSearchRequest, sends it through tripsApi.searchAsync and returns the outcome wrapped by the
 * inherited safeApiResult.
 */
package ru.bradanor.tkpclient.client.repository

import ru.bradanor.tkpclient.client.api.ApiFactory
import ru.bradanor.tkpclient.client.auth.IAuthDataManager
import ru.bradanor.tkpclient.client.model.Trip
import ru.bradanor.tkpclient.client.model.request.TripsSearchRequest

class TripsRepository(
    apiFactory: ApiFactory,
    authDataManager: IAuthDataManager
) : BaseRepository(apiFactory, authDataManager) {

    /**
     * A null limit is passed into the request unchanged.
     */
    suspend fun search(cardId: String, limit: Int? = null): Result<List<Trip>> = safeApiResult {
        apiFactory.tripsApi
            .searchAsync(
                TripsSearchRequest(
                    cardId,
                    limit
                )
            )
    }
}
