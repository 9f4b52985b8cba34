/*
 * Two-valued selection flag for a trip filter, flipped on every tap.
 */
package me.greenlight.safety.drivinginsights.ui.common.filter

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
enum class FilterSelectedState {
    SELECTED,
    NOT_SELECTED
}
