/*
 * Declares the Retrofit endpoints for tickets: listing tickets, changing a ticket's visibility,
 * and fetching ticket types and their regions. Each call suspends and returns an ApiResponseBase
 * wrapper, and several endpoints come as overloads that differ only in which query filters they
 * send.
 */
package ru.bradanor.tkpclient.client.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.bradanor.tkpclient.client.model.Ticket
import ru.bradanor.tkpclient.client.model.TicketType
import ru.bradanor.tkpclient.client.model.request.SetVisibilityRequest
import ru.bradanor.tkpclient.client.model.response.ApiResponseBase
import ru.bradanor.tkpclient.client.model.response.TicketTypesRegionsResponseBody

interface TicketsApi {
    /**
     * The ticket id fills the {ticketId} path segment, and the new visibility goes as the JSON
     * body.
     */
    @POST("tickets/{ticketId}/visibility")
    suspend fun setVisibility(@Path("ticketId") ticketId: Long, @Body request: SetVisibilityRequest): ApiResponseBase<Unit>

    @GET("tickets")
    suspend fun getList(@Query("cardId") cardId: String): ApiResponseBase<List<Ticket>>

    /**
     * Without a cardId the query parameter is left out entirely, so the list is not filtered by
     * card.
     */
    @GET("tickets")
    suspend fun getList(): ApiResponseBase<List<Ticket>>

    @GET("ticketTypes")
    suspend fun getTicketTypesAsync(@Query("regionId") regionId: Int, @Query("cardId") cardId: String): ApiResponseBase<List<TicketType>>

    @GET("ticketTypes")
    suspend fun getTicketTypesAsync(@Query("regionId") regionId: Int): ApiResponseBase<List<TicketType>>

    @GET("ticketTypes/regions")
    suspend fun getTicketTypesRegions(): ApiResponseBase<TicketTypesRegionsResponseBody>

    /**
     * This overload sends neither regionId nor cardId.
     */
    @GET("ticketTypes")
    suspend fun getTicketTypesAsync(): ApiResponseBase<List<TicketType>>
}
