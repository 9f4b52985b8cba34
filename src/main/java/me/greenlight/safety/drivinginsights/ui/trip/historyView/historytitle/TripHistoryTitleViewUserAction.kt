/*
 * Defines the user actions the title view dispatches: one action for the info icon tap, carrying a
 * nullable user id.
 */
package me.greenlight.safety.drivinginsights.ui.trip.historyView.historytitle

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
sealed interface TripHistoryTitleViewUserAction {
    data class OnHistoryTitleInfoIconClicked(
        val userId: Int?
    ) : TripHistoryTitleViewUserAction
}
