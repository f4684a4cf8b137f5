/*
 * Loads a card's payment history and hands it both to the UI and to the caller. The repository
 * call runs on the IO dispatcher, and the result is then handled on Main. A success is cached
 * under cacheKey, posted to paymentsList and wrapped in a BaseResponse. An error replaces the
 * cached entry with an empty array, posts an empty list and reports status false.
 */
package ru.bradanor.tkpclient.ui.viewmodels

import com.epam.coroutinecache.core.Record
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.bradanor.tkpclient.client.model.response.PaymentData
import ru.bradanor.tkpclient.client.repository.BaseResponse
import ru.bradanor.tkpclient.client.repository.Result

internal suspend fun CardListViewModel.loadPaymentsList(
    dateFrom: String?,
    dateTo: String?,
    cardId: String,
    fromCachePaymentData: List<PaymentData>?,
    cacheKey: String,
    onResult: (BaseResponse<List<PaymentData>>) -> Unit,
) {
    val response = withContext(Dispatchers.IO) {
        // The undated overload is used only when both bounds are null or empty; for example
        // dateFrom "a" with a null dateTo still takes the dated call.
        when (dateFrom.isNullOrEmpty() && dateTo.isNullOrEmpty()) {
            true -> paymentsRepository.getPaymentsHistory(cardId)
            false -> paymentsRepository.getPaymentsHistory(cardId, dateFrom, dateTo)
        }
    }
    withContext(Dispatchers.Main) {
        when (response) {
            is Result.Success -> {
                val paymentData = response.data
                // The cache is written only when the card is still the active one and the data
                // differs from the cached copy passed in, so a response for a card the user has
                // left cannot overwrite the cache.
                if (cardId == activeCardId.value && paymentData != fromCachePaymentData) {
                    cache.cache.saveRecord(
                        cacheKey,
                        Record(paymentData!!.toTypedArray(), false),
                        Array<PaymentData>::class.java,
                    )
                }
                paymentsList.postValue(paymentData)
                onResult(
                    BaseResponse(
                        response.code,
                        paymentData as List<PaymentData>,
                        response.haveMerge,
                        response.passwordPolicyOk,
                        response.refreshToken,
                        response.message,
                        response.status,
                    ),
                )
            }

            is Result.Error -> {
                // On failure the cached entry becomes an empty array, so a later read of cacheKey
                // returns no payments rather than the old ones.
                val cacheValue: List<PaymentData> = emptyList()
                cache.cache.saveRecord(
                    cacheKey,
                    Record(cacheValue.toTypedArray(), false),
                    Array<PaymentData>::class.java,
                )
                paymentsList.postValue(emptyList())
                onResult(
                    BaseResponse(code = response.code, message = response.message, status = false),
                )
            }
        }
    }
}
