/*
 * Carries the trip filters to apply, plus a has-trips flag that defaults to false.
 */
package me.greenlight.safety.drivinginsights.ui.common.filter

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
interface FilterListSideEffect {
    data class SelectFilters(val filters: List<TripFilter>, val doesUserHaveTrips: Boolean = false) : FilterListSideEffect
}
