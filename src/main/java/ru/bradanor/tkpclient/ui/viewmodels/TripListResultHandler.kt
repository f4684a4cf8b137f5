/*
 * Turns a trip search result into cache writes, trip list updates and a BaseResponse passed to
 * onResult. A successful non-empty list that differs from the cached one is saved under cacheKey
 * and posted, but only while cardId is still the active card. A null or empty list overwrites the
 * cache entry with an empty array. Both the success and error branches end by calling onResult
 * once.
 */
package ru.bradanor.tkpclient.ui.viewmodels

import android.util.Log

import com.epam.coroutinecache.core.Record

import ru.bradanor.tkpclient.client.model.Trip
import ru.bradanor.tkpclient.client.repository.BaseResponse
import ru.bradanor.tkpclient.client.repository.Result

internal class TripListResultHandler(private val result: Result<List<Trip>>, private val fromCacheTripsData:  MutableList<Trip>?, private val cardId: String, private val viewModel: CardListViewModel, private val cacheKey: String, private val onResult: (BaseResponse<List<Trip>>) -> Unit) {
    operator fun invoke() {
        when (result) {
            is Result.Success -> {
                val data = result.data
                // Null data skips the comparison below and is handled by the empty-list branch
                // further down.
                if(data != null) {
                    //CACHE CHANGED
                    if(data != fromCacheTripsData) {
                        // The earlier check uses list equality, so a fresh list holding the same
                        // trips in the same order as the cache posts nothing. Empty lists are left
                        // to the clearing branch below.
                        if(data.isNotEmpty()) {
                            // Check Card is same
                            if (cardId == viewModel.activeCardId.value){
                                //WRITE TO CACHE CASE DATA NOT IN CACHE AND NOT EMPTY
                                if(data != fromCacheTripsData){
                                    // This code runs only while cardId matches the active card, so
                                    // a late response for a card the user has left is neither
                                    // cached nor shown.
                                    viewModel.cache.cache.saveRecord(
                                        cacheKey,
                                        Record(
                                            data.toTypedArray(),
                                            false
                                        ),
                                        Array<Trip>::class.java
                                    )
                                    Log.d(viewModel.TAG, "TripList size: ${data.size}")
                                    viewModel.tripList.postValue(data)
                                }

                            }
                        }
                    }
                }
                // If data is empty response check required destroy cash
                if(data == null || data.isEmpty()) {
                    //Clean cache case, if user have no trips
                    viewModel.cache.cache.saveRecord(
                        cacheKey,
                        Record(
                            emptyList<Trip>().toTypedArray(),
                            false
                        ),
                        Array<Trip>::class.java
                    )
                    // This overwrites the cache whatever card is active, but clears the list only
                    // while this card is still active.
                    if (cardId == viewModel.activeCardId.value) {
                        viewModel.tripList.postValue(emptyList<Trip>())
                    }
                }
                // The callback gets an empty list instead of null. The other fields are copied
                // from the result unchanged.
                onResult(
                    BaseResponse<List<Trip>>(
                        result.code,
                        data ?: emptyList<Trip>(),
                        result.haveMerge,
                        result.passwordPolicyOk,
                        result.refreshToken,
                        result.message,
                        result.status
                    )
                )
            }
            is Result.Error -> {
                // Errors change neither the cache nor the trip list. Only code and message are
                // passed on, with status set to false.
                onResult(BaseResponse<List<Trip>>(result.code, message = result.message, status = false))
            }
        }

    }
}
