/*
 * Immutable state for the trip history title view: an optional info sheet state, null by default,
 * kept out of generated coverage reports.
 */
package me.greenlight.safety.drivinginsights.ui.trip.historyView.historytitle

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.drivinginsights.ui.drivingreport.InfoSheetState

@ExcludeFromGeneratedCoverageReport
data class TripHistoryTitleViewState(
    val infoSheetState: InfoSheetState? = null
)
