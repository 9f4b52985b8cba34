/*
 * Names the two place-alert triggers: arriving at or leaving a place.
 */
package me.greenlight.safety.placealerts.presentation

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
enum class AlertAction {
    ARRIVES,
    LEAVES,
}
