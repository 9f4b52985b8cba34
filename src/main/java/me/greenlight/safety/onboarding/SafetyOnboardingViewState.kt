/*
 * Holds the onboarding screen's steps, current step index, skip-button flag and optional CTA
 * label, starting in a loading state.
 */
package me.greenlight.safety.onboarding

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class SafetyOnboardingViewState(
    val currentStep: Int,
    val steps: List<SafetyOnboardingStep>,
    val shouldShowSkipButton: Boolean,
    val ctaLabel: String? = null,
    val isLoading: Boolean = true
)
