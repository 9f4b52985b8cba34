/*
 * Immutable screen state holding the trip filters to show, which is empty until the first load.
 */
package me.greenlight.safety.drivinginsights.ui.common.filter

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class FilterListViewState(
    val filters: List<TripFilter> = emptyList(),
)
