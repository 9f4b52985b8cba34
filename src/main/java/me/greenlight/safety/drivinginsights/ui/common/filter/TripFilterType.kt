/*
 * Kinds of trip filter; when one of the two role kinds is selected, the list hides the other.
 */
package me.greenlight.safety.drivinginsights.ui.common.filter

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
enum class TripFilterType {
    UNSAFE_TRIPS,
    CHANGED_TRIPS,
    ROLE_DRIVER_TRIPS,
    ROLE_PASSENGER_TRIPS,
}
