/*
 * Declares the card endpoints: list or fetch cards, add bank or transport cards, confirm a payment
 * or a card, and delete or unblock one. Reads use GET with at most a path id, and every change is
 * a POST with a JSON body.
 */
package ru.bradanor.tkpclient.client.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import ru.bradanor.tkpclient.client.model.Card
import ru.bradanor.tkpclient.client.model.request.AddCardRequest
import ru.bradanor.tkpclient.client.model.request.BaseCardRequest
import ru.bradanor.tkpclient.client.model.request.ConfirmCardRequest
import ru.bradanor.tkpclient.client.model.request.ConfirmPaymentRequest
import ru.bradanor.tkpclient.client.model.response.AddCardResponseBody
import ru.bradanor.tkpclient.client.model.response.AddTransportCardResponseBody
import ru.bradanor.tkpclient.client.model.response.ApiResponseBase
import ru.bradanor.tkpclient.client.model.response.ConfirmAddCardResponseBody

interface CardsApi {
  @GET("cards")
  suspend fun getList(): ApiResponseBase<List<Card>>

  /**
   * cardId is URL-encoded into a single path segment, so slashes or spaces in it do not split the
   * path.
   */
  @GET("cards/{cardId}")
  suspend fun getCard(@Path(value = "cardId") cardId: String): ApiResponseBase<Card>

  @POST("cards/add")
  suspend fun addCard(@Body addCardRequest: AddCardRequest): ApiResponseBase<AddCardResponseBody>

  /**
   * Takes the same AddCardRequest as addCard but parses a transport-card response body.
   */
  @POST("cards/transport/add")
  suspend fun addTransportCard(@Body addCardRequest: AddCardRequest): ApiResponseBase<AddTransportCardResponseBody>

  @POST("cards/confirmPayment")
  suspend fun confirmPayment(@Body confirmPaymentRequest: ConfirmPaymentRequest): ApiResponseBase<ConfirmAddCardResponseBody>

  @POST("cards/confirm")
  suspend fun confirmCard(@Body confirmCardRequest: ConfirmCardRequest): ApiResponseBase<Boolean>

  /**
   * Returns only a Boolean in the wrapper, with no updated card.
   */
  @POST("cards/delete")
  suspend fun deleteCard(@Body deleteCardRequest: BaseCardRequest): ApiResponseBase<Boolean>

  @POST("cards/unblock")
  suspend fun unblockCard(@Body deleteCardRequest: BaseCardRequest): ApiResponseBase<Boolean>
}
