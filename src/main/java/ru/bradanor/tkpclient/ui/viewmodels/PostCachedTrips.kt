/*
 * Posts the cached trip list to the view model's trip list, or an empty list when the cache held
 * nothing, so observers get a value in both cases.
 */
package ru.bradanor.tkpclient.ui.viewmodels

import android.util.Log

import ru.bradanor.tkpclient.client.model.Trip

internal class PostCachedTrips(private val fromCacheTripsData:  MutableList<Trip>?, private val viewModel: CardListViewModel) {
    operator fun invoke() {
        if (fromCacheTripsData != null){
            Log.d(viewModel.TAG,  "TripList cache size: ${fromCacheTripsData.size}")
            viewModel.tripList.postValue(fromCacheTripsData)
        }else{
            viewModel.tripList.postValue(emptyList<Trip>())
        }
    }
}
