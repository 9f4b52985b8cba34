/*
 * Two detail states, OVERVIEW and FOCUSED, excluded from generated coverage reports.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
enum class DetailsState {
    OVERVIEW,
    FOCUSED
}
