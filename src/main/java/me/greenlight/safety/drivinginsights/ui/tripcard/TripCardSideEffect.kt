/*
 * One-off events the trip card's ViewModel emits for the UI. They open trip details, show an error
 * toast, or report a new drive type to the caller.
 */
package me.greenlight.safety.drivinginsights.ui.tripcard

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.drivinginsights.domain.model.DriveType
import me.greenlight.safety.drivinginsights.domain.model.Trip

@ExcludeFromGeneratedCoverageReport
sealed interface TripCardSideEffect {
    data class NavigateToTripDetail(val trip: Trip) : TripCardSideEffect

    /**
     * The message is shown as-is in an error toast.
     */
    data class ShowErrorToast(val message: String) : TripCardSideEffect

    data class DvpRoleChanged(val driveType: DriveType) : TripCardSideEffect
}
