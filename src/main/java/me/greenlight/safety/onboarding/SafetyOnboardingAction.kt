/*
 * Defines the closed set of view and upsell events sent to onboarding. Because the class is
 * sealed, a when over it can be checked for exhaustiveness.
 */
package me.greenlight.safety.onboarding

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
public sealed class SafetyOnboardingAction {
    // View events
    public data class ViewScreen(val showOnlySetup: Boolean, val showDisclaimer: Boolean) : SafetyOnboardingAction()
    public data class CardSwiped(val currentPosition: Int) : SafetyOnboardingAction()
    /**
     * A bare CloseClicked() carries isFirstAppOpen as false.
     */
    public data class CloseClicked(val isFirstAppOpen: Boolean = false) : SafetyOnboardingAction()
    public object NextClicked : SafetyOnboardingAction()
    public object SkipClicked : SafetyOnboardingAction()

    // Upsell
    public object UpgradedToInfinity : SafetyOnboardingAction()
    public object UpsellCanceled : SafetyOnboardingAction()
}
