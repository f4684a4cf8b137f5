/*
 * Declares the purchase and top-up endpoints: register a purchase or a refill, check purchase
 * status, list a card's top-up history and call a URL supplied at runtime. Both register calls
 * return the same response body type.
 */
package ru.bradanor.tkpclient.client.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

import ru.bradanor.tkpclient.client.model.request.PurchaseStatusRequest
import ru.bradanor.tkpclient.client.model.request.RegisterPurchaseRequest
import ru.bradanor.tkpclient.client.model.request.RegisterRefillRequest
import ru.bradanor.tkpclient.client.model.response.ApiResponseBase
import ru.bradanor.tkpclient.client.model.response.PaymentData
import ru.bradanor.tkpclient.client.model.response.PurchaseStatusResponseBody
import ru.bradanor.tkpclient.client.model.response.RegisterPurchaseResponseBody

interface PurchaseApi {
  @POST("purchase/register")
  suspend fun registerPurchase(@Body registerPurchaseRequest: RegisterPurchaseRequest): ApiResponseBase<RegisterPurchaseResponseBody>

  @POST("purchase/status")
  suspend fun purchaseStatus(@Body purchaseStatusRequest: PurchaseStatusRequest): ApiResponseBase<PurchaseStatusResponseBody>

  @POST("Topup/register")
  suspend fun registerRefill(@Body registerRefillRequest: RegisterRefillRequest): ApiResponseBase<RegisterPurchaseResponseBody>

  @GET("Topup")
  suspend fun purchaseHistoryAsync(
    @Query("CardId") code: String
  ): ApiResponseBase<List<PaymentData>>

  @GET
  suspend fun successRefill(
    @Url url: String
  ): ApiResponseBase<String>

    /**
     * Retrofit leaves out any query parameter whose value is null. Passing null for both dates
     * sends the same request as the one-argument overload.
     */
    @GET("Topup")
  suspend fun purchaseHistoryAsync(
    @Query("CardId") code: String,
    @Query("DateFrom") dateFrom: String?,
    @Query("DateTo") dateTo: String?
  ): ApiResponseBase<List<PaymentData>>

}
