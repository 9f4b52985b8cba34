/*
 * Identifies one member's toggle: whose it is, which alert action it controls, and its toggle
 * state.
 */
package me.greenlight.safety.placealerts.presentation

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.ui.components.ToggleState

@ExcludeFromGeneratedCoverageReport
data class UserToggle(
    val toggleState: ToggleState,
    val userId: String,
    val toggleType: AlertAction
)
