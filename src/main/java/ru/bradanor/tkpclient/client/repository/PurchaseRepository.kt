/*
 * Forwards purchase, refill and status requests to purchaseApi, each wrapped by the inherited
 * safeApiResult so every method returns a Result; purchase and refill registration share one
 * response type.
 */
package ru.bradanor.tkpclient.client.repository

import ru.bradanor.tkpclient.client.api.ApiFactory
import ru.bradanor.tkpclient.client.auth.IAuthDataManager
import ru.bradanor.tkpclient.client.model.request.PurchaseStatusRequest
import ru.bradanor.tkpclient.client.model.request.RegisterPurchaseRequest
import ru.bradanor.tkpclient.client.model.request.RegisterRefillRequest
import ru.bradanor.tkpclient.client.model.response.PurchaseStatusResponseBody
import ru.bradanor.tkpclient.client.model.response.RegisterPurchaseResponseBody

class PurchaseRepository(
    apiFactory: ApiFactory,
    authDataManager: IAuthDataManager
) : BaseRepository(apiFactory, authDataManager) {

    suspend fun registerPurchase(request: RegisterPurchaseRequest): Result<RegisterPurchaseResponseBody> = safeApiResult {
        apiFactory.purchaseApi.registerPurchase(request)
    }

    /**
     * The request string is passed through untouched, and the response comes back as a plain
     * string inside the Result.
     */
    suspend fun successRefill(request: String): Result<String> = safeApiResult {
        apiFactory.purchaseApi.successRefill(request)
    }

    suspend fun purchaseStatus(orderId: String): Result<PurchaseStatusResponseBody> = safeApiResult {
        // The PurchaseStatusRequest body is built here from the bare orderId, so callers pass only
        // the id.
        apiFactory.purchaseApi.purchaseStatus(PurchaseStatusRequest(orderId))
    }

    suspend fun registerRefill(request: RegisterRefillRequest): Result<RegisterPurchaseResponseBody> = safeApiResult {
        apiFactory.purchaseApi.registerRefill(request)
    }

}
