/*
 * Switches to the main dispatcher and runs PostCachedTrips there, suspending the caller until the
 * cached or empty trip list has been posted.
 */
package ru.bradanor.tkpclient.ui.viewmodels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.bradanor.tkpclient.client.model.Trip

internal class ShowCachedTrips(private val fromCacheTripsData:  MutableList<Trip>?, private val viewModel: CardListViewModel) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) { // Update on main thread
            PostCachedTrips(fromCacheTripsData, viewModel).invoke()
        }
    }
}
