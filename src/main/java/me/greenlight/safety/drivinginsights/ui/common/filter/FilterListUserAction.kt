/*
 * Defines the filter-list user actions, picking a filter and viewing the screen, each with a
 * nullable user id.
 */
package me.greenlight.safety.drivinginsights.ui.common.filter

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
interface FilterListUserAction {
    data class OnFilterItemSelected(val userId: Int?, val filter: TripFilter) : FilterListUserAction
    data class ViewScreen(val userId: Int?) : FilterListUserAction
}
