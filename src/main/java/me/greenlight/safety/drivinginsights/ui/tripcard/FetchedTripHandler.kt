/*
 * Passes a fetched trip unchanged to the view model's showTrip.
 */
package me.greenlight.safety.drivinginsights.ui.tripcard

import me.greenlight.safety.drivinginsights.domain.model.Trip

private suspend fun TripCardViewModel.onFetchedTrip(trip: Trip) {
    showTrip(trip)
}
