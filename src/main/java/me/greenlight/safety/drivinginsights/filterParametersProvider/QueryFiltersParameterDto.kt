/*
 * Holds the optional trip filter values, where null in a field means its filter was not selected.
 */
package me.greenlight.safety.drivinginsights.filterParametersProvider

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class QueryFiltersParameterDto(
    val unsafeTrips: Boolean?,
    val changedTrips: Boolean?,
    val driveType: String?,
)
