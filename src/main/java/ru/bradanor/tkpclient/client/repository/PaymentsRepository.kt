/*
 * Fetches a card's payment history from purchaseApi through the inherited safeApiResult, returning
 * a Result with a list of PaymentData, either filtered by dates or by card id alone.
 */
package ru.bradanor.tkpclient.client.repository

import ru.bradanor.tkpclient.client.api.ApiFactory
import ru.bradanor.tkpclient.client.auth.IAuthDataManager
import ru.bradanor.tkpclient.client.model.response.PaymentData

class PaymentsRepository(
    apiFactory: ApiFactory,
    authDataManager: IAuthDataManager
) : BaseRepository(apiFactory, authDataManager) {

    // page and limit are accepted but not passed on to the API
    suspend fun getPaymentsHistory(
        cardId: String,
        dateFrom: String?,
        dateTo: String?,
        page: Int? = null,
        limit: Int? = null
    ): Result<List<PaymentData>> = safeApiResult {
        apiFactory.purchaseApi.purchaseHistoryAsync(cardId, dateFrom, dateTo)
    }

    /**
     * A call with only cardId binds to this overload rather than the five-parameter one, because
     * Kotlin prefers the candidate that needs no default arguments.
     */
    suspend fun getPaymentsHistory(
        cardId: String
    ): Result<List<PaymentData>> = safeApiResult {
        apiFactory.purchaseApi.purchaseHistoryAsync(cardId)
    }
}
