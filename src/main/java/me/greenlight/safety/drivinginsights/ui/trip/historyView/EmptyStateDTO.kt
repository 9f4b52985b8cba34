/*
 * Holds an optional title and description for an empty-state message, both defaulting to null.
 */
package me.greenlight.safety.drivinginsights.ui.trip.historyView

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class EmptyStateDTO(
    val emptyStateTitle: String? = null,
    val emptyStateDescription: String? = null
)
