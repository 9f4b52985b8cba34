/*
 * Holds what the activation screen renders: by default three safety features in fixed order, with
 * the disclaimer hidden.
 */
package me.greenlight.safety.unifiedactivation

import me.greenlight.safety.core.feature.SafetyFeature

data class SafetyUnifiedActivationViewState(
    val features: List<SafetyFeature> = listOf(SafetyFeature.FAMILY_LOCATION_SHARING, SafetyFeature.CRASH_DETECTION, SafetyFeature.SOS),
    val showDisclaimer: Boolean = false,
)
