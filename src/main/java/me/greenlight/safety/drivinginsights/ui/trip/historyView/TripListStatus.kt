/*
 * States the trip list screen can show: Empty carries title and description text, while the others
 * are data-free singletons.
 */
package me.greenlight.safety.drivinginsights.ui.trip.historyView

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
sealed interface TripListStatus {
    data class Empty(
        val title: String,
        val description: String
    ) : TripListStatus

    object Error : TripListStatus
    object Success : TripListStatus
    object Loading : TripListStatus
    object NoOp : TripListStatus
}
