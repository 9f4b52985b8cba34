/*
 * Handles a failed family locations request by logging it and rebuilding the map widget state from
 * the state captured at construction, keeping its family and user locations.
 */
package me.greenlight.domain.dashboard

import android.location.Location

import me.greenlight.safety.familylocationsharing.location.FamilyMemberWithLocation

import timber.log.Timber

/**
 * Handles an error that occurs with the family locations service.
 */
class FamilyLocationsErrorFallback(
    private val dashboardState: DashboardState,
) : (Throwable) -> DashboardState.StartSafetyFamilyMapWidget {
    override fun invoke(throwable: Throwable): DashboardState.StartSafetyFamilyMapWidget {
        Timber.e(throwable, "Family Locations request failed.")
        // The captured state must be a StartSafetyFamilyMapWidget, or this unchecked cast throws
        // ClassCastException.
        val currentState = dashboardState as DashboardState.StartSafetyFamilyMapWidget
        // Unlike the success mapping in FamilyLocationsToState, which passes false, this passes
        // true for the first and last flags.
        return DashboardState.StartSafetyFamilyMapWidget(
            true,
            true,
            currentState.familyLocations,
            currentState.currentUserLocation,
            true,
        )
    }
}
