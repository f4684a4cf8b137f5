/*
 * Fetches regions, stops, routes and tariff data from the routes API, running each call and its
 * await inside the inherited safeApiCall. Both stop-list methods also pass their result through
 * trimAndSort, so callers get trimmed names in case-insensitive order. The other methods return
 * the safeApiCall result as it is.
 */
package ru.bradanor.tkpclient.client.repository

import java.util.Locale

import ru.bradanor.tkpclient.client.api.ApiFactory
import ru.bradanor.tkpclient.client.auth.IAuthDataManager
import ru.bradanor.tkpclient.client.model.Stop
import ru.bradanor.tkpclient.client.model.request.GetRouteListRequest

class RoutesRepository(
    apiFactory: ApiFactory,
    authDataManager: IAuthDataManager
) : BaseRepository(apiFactory, authDataManager) {

    suspend fun getRegionList() =
        safeApiCall {
            apiFactory.routesApi.getRegionList().await()
        }

    suspend fun getStopList(regionId: Int) =
        safeApiCall {
            apiFactory.routesApi.getStopList(regionId).await()
        }?.let {
            trimAndSort(it)
        }

    suspend fun getStopList(regionId: Int, fromStopId: Int) =
        safeApiCall {
            apiFactory.routesApi.getStopList(regionId, fromStopId).await()
        }?.let {
            trimAndSort(it)
        }

    suspend fun getRouteList(fromStopId: Int, toStopId: Int) =
        safeApiCall {
            apiFactory.routesApi.getRouteList(GetRouteListRequest(fromStopId, toStopId)).await()
        }

    suspend fun getTariffTypeList(priceTypeId: Int) =
        safeApiCall {
            apiFactory.routesApi.getTariffTypeList(priceTypeId).await()
        }

    suspend fun getTariffTypeConditionList(priceTypeId: Int) =
        safeApiCall {
            apiFactory.routesApi.getTariffTypeConditionList(priceTypeId).await()
        }

    companion object {
        /**
         * apply changes each Stop in place, so the trimmed names also show up in the list that was
         * passed in. Sorting compares names uppercased in the default locale, so " bus" and "Arch"
         * come out as "Arch", "bus".
         */
        private fun trimAndSort(stops: List<Stop>): List<Stop> {
            return stops
                .map {
                    it.apply { it.name = it.name.trim() }
                }
                .sortedBy { it.name.uppercase(Locale.getDefault()) }
        }
    }
}
