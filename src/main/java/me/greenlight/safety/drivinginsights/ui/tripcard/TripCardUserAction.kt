/*
 * A closed set of trip card actions, so a when over it can be exhaustive.
 */
package me.greenlight.safety.drivinginsights.ui.tripcard

import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.drivinginsights.domain.model.Trip

/**
 * User actions on the trip card.
 */
@ExcludeFromGeneratedCoverageReport(reason = "Data model used for Trip Card User Action")
sealed interface TripCardUserAction {
    /**
     * Profile id is a nullable Int here, unlike the String in ViewScreen.
     */
    data class OnMapClicked(val trip: Trip, val profileId: Int?) : TripCardUserAction

    /**
     * Identifies the trip by id alone instead of carrying the Trip.
     */
    data class ViewScreen(val tripId: String, val profileId: String) : TripCardUserAction

    data class ViewScreenByTrip(val trip: Trip, val component: String) : TripCardUserAction

    data class OnChangeDriverClicked(val trip: Trip) : TripCardUserAction

    data class OnConfirmDialogClicked(val trip: Trip) : TripCardUserAction

    /**
     * A single shared instance with no payload.
     */
    object ClearDialog : TripCardUserAction
}
