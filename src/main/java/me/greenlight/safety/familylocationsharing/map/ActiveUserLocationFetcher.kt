/*
 * Adapts the view model's location repository into a suspend function that yields the device's
 * current location, or null.
 */
package me.greenlight.safety.familylocationsharing.map

import android.location.Location

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await

private class ActiveUserLocationFetcher(private val viewModel: FamilyLocationSharingMapViewModel) : suspend (CoroutineScope) -> Location? {
    override suspend fun invoke(p1: CoroutineScope): Location? {
        // await() suspends until the Rx source from the repository delivers, and rethrows any
        // error it signals.
        return viewModel.locationRepository.getCurrentLocation().await()
    }
}
