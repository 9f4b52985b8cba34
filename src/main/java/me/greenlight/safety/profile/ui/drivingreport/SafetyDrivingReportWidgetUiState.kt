/*
 * Holds the display-ready texts and two click callbacks for the driving report widget, with every
 * field required.
 */
package me.greenlight.safety.profile.ui.drivingreport

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class SafetyDrivingReportWidgetUiState(
    val title: String,
    val lastUpdatedTime: String,
    val totalTrips: String,
    val unsafeTrips: String,
    val unsafeActions: String,
    val infoIconOnClick: () -> Unit,
    val viewAllOnClick: () -> Unit,
)
