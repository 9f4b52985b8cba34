/*
 * Carries an optional description for one onboarding step, absent by default.
 */
package me.greenlight.safety.onboarding

data class SafetyStepOnboardingViewState(
    val description: String? = null,
)
