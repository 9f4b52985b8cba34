/*
 * Holds one immutable snapshot of the driving report screen: loading and error flags, recent and
 * unsafe trip lists with their empty-state flags and caption ids, preformatted summary text, and
 * an optional info sheet.
 */
package me.greenlight.safety.drivinginsights.ui.drivingreport

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * The defaults describe the first render: loading is on, both lists are empty, and both caption
 * ids are -1.
 */
@ExcludeFromGeneratedCoverageReport
data class DrivingReportViewState(
    val loading: Boolean = true,
    val showError: Boolean = false,
    val recentTrips: List<TripDto> = emptyList(),
    val unsafeTrips: List<TripDto> = emptyList(),
    val showUnsafeEventsEmptyState: Boolean = false,
    val showRecentEventsEmptyState: Boolean = false,
    val showViewAllForRecentTrips: Boolean = false,
    val unsafeEventEmptyStateCaptionId: Int = -1,
    val recentEventEmptyStateCaptionId: Int = -1,
    val reportTitle: String = "",
    val lastUpdated: String = "",
    val totalTrips: String = "",
    val unsafeTripsAmount: String = "",
    val unsafeActions: String = "",
    val isDriver: Boolean = true,
    val infoSheetState: InfoSheetState? = null,
)
