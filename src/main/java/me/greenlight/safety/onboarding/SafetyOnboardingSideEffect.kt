/*
 * Lists the one-off events the onboarding flow emits for its screen to act on: closing the flow in
 * one of two ways, showing completion or the funnel, requesting child activation, or showing an
 * upsell.
 */
package me.greenlight.safety.onboarding

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.unifiedactivation.analytics.ActivationReferrer
import me.greenlight.safety.unifiedactivation.analytics.SafetyActivationFlow

@ExcludeFromGeneratedCoverageReport
sealed class SafetyOnboardingSideEffect {

    object DismissSafetyFlow : SafetyOnboardingSideEffect()

    object DismissFirstAppOpenSafetyFlow : SafetyOnboardingSideEffect()

    /**
     * The referrer is nullable because a flow may start without one.
     */
    data class ShowCompletion(
        val activationFlow: SafetyActivationFlow,
        val activationReferrer: ActivationReferrer?,
        val isCrashDetectionDisabled: Boolean,
    ) : SafetyOnboardingSideEffect()

    /**
     * Carries only the referrer, which may be null.
     */
    data class ShowFunnel(
        val activationReferrer: ActivationReferrer?,
    ) : SafetyOnboardingSideEffect()

    object ShowChildActivationRequest : SafetyOnboardingSideEffect()

    object ShowSafetyUpsell : SafetyOnboardingSideEffect()
}
