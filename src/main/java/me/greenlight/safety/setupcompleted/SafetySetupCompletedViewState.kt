/*
 * Screen state holding only the safety feature that was just set up.
 */
package me.greenlight.safety.setupcompleted

import me.greenlight.safety.core.feature.SafetyFeature

data class SafetySetupCompletedViewState(
    val safetyFeature: SafetyFeature,
)
