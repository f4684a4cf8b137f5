/*
 * Declares the route-information endpoints for regions, stops, routes, tariff types and their
 * conditions. Unlike the other interfaces, these return Deferred instead of suspending, which
 * depends on the CoroutineCallAdapterFactory registered in ApiFactory. Callers await the result.
 */
package ru.bradanor.tkpclient.client.api

import kotlinx.coroutines.Deferred

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import ru.bradanor.tkpclient.client.model.Region
import ru.bradanor.tkpclient.client.model.Route
import ru.bradanor.tkpclient.client.model.Stop
import ru.bradanor.tkpclient.client.model.TariffType
import ru.bradanor.tkpclient.client.model.request.GetRouteListRequest
import ru.bradanor.tkpclient.client.model.response.ApiResponseBase
import ru.bradanor.tkpclient.client.model.response.TariffTypeCondition

interface RoutesApi {
  @GET("info/routes/regions")
  fun getRegionList(): Deferred<ApiResponseBase<List<Region>>>

  @GET("info/stops")
  fun getStopList(
    @Query(value = "regionId") regionId: Int
  ): Deferred<ApiResponseBase<List<Stop>>>

  /**
   * This overload adds fromStopId to the query and hits the same path as the one above.
   */
  @GET("info/stops")
  fun getStopList(
    @Query(value = "regionId") regionId: Int,
    @Query(value = "fromStopId") fromStopId: Int
  ): Deferred<ApiResponseBase<List<Stop>>>

  @POST("info/routes")
  fun getRouteList(@Body routeListRequest: GetRouteListRequest): Deferred<ApiResponseBase<List<Route>>>

  /**
   * A POST whose only argument is a query parameter, so the request carries no body.
   */
  @POST("info/tariff_types")
  fun getTariffTypeList(@Query(value = "id") priceTypeId: Int): Deferred<ApiResponseBase<List<TariffType>>>

  @POST("info/tariff_type_conditions")
  fun getTariffTypeConditionList(@Query(value = "id") tariffConditionId: Int): Deferred<ApiResponseBase<List<TariffTypeCondition>>>
}
