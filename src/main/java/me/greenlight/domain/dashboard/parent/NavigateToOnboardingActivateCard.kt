/*
 * Opens the onboarding card activation screen through legacy navigation, creating the fragment
 * inside the lambda it passes.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation

internal object NavigateToOnboardingActivateCard : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        navigation.openFragment("ParentFamilyMemberFragment") { OnboardingActivateCardFragmentProvider() }
    }
}
