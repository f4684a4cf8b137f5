/*
 * Wraps the ticket endpoints of apiFactory.ticketsApi in suspend functions, each routing its call
 * through the inherited safeApiResult so callers get a Result instead of the raw response. The
 * three ticket-type queries differ only in which filters (none, region, or region and card) they
 * forward.
 */
package ru.bradanor.tkpclient.client.repository

import android.util.Log
import ru.bradanor.tkpclient.client.api.ApiFactory
import ru.bradanor.tkpclient.client.auth.IAuthDataManager
import ru.bradanor.tkpclient.client.model.Ticket
import ru.bradanor.tkpclient.client.model.TicketType
import ru.bradanor.tkpclient.client.model.request.SetVisibilityRequest
import ru.bradanor.tkpclient.client.model.response.TicketTypesRegionsResponseBody

class TicketsRepository(
    apiFactory: ApiFactory,
    authDataManager: IAuthDataManager
) : BaseRepository(apiFactory, authDataManager) {

    /**
     * Lists tickets for one card; the overload below calls the parameterless ticketsApi.getList
     * instead.
     */
    suspend fun getList(cardId: String): Result<List<Ticket>> = safeApiResult {
        apiFactory.ticketsApi.getList(cardId)
    }

    suspend fun getList(): Result<List<Ticket>> = safeApiResult {
        apiFactory.ticketsApi.getList()
    }

    suspend fun getTicketTypesRegions(): Result<TicketTypesRegionsResponseBody> = safeApiResult {
        apiFactory.ticketsApi.getTicketTypesRegions()
    }

    suspend fun getTicketTypes(): Result<List<TicketType>> {
        Log.d("getTicketTypes", "getTicketTypes")
        return safeApiResult {
            apiFactory.ticketsApi.getTicketTypesAsync()
        }
    }

    suspend fun getTicketTypesByCardAndRegion(cardId: String, regionId: Int): Result<List<TicketType>> {
        // Shares the "getTicketTypes" log tag with the other type queries; the region goes before
        // the card in the API call.
        Log.d("getTicketTypes", "getTicketTypes , $regionId, $cardId")
        return safeApiResult {
            apiFactory.ticketsApi.getTicketTypesAsync(regionId, cardId)
        }
    }

    /**
     * Region-only filter; use getTicketTypesByCardAndRegion when a card must also narrow the list.
     */
    suspend fun getTicketTypes(regionId: Int): Result<List<TicketType>> {
        Log.d("getTicketTypes", "getTicketTypes , $regionId")
        return safeApiResult {
            apiFactory.ticketsApi.getTicketTypesAsync(regionId)
        }
    }

    // Hiding a ticket sets its visibility to false on the server
    suspend fun hideTicket(ticketId: Long): Result<Unit> = safeApiResult {
        apiFactory.ticketsApi.setVisibility(ticketId, SetVisibilityRequest(false))
    }
}
