/*
 * One saved trip filter: display name, filter kind and selection state; the name is also sent
 * lowercased to analytics.
 */
package me.greenlight.safety.drivinginsights.ui.common.filter

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class TripFilter(
    val name: String,
    val filterType: TripFilterType,
    val currentSelectionState: FilterSelectedState,
)
