/*
 * Opens the invest terms and conditions under the ParentFamilyMemberFragment tag, handing the
 * dashboard state to its provider.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.platform.foundation.LegacyNavigation

/**
 * Navigates to Terms & Conditions within ParentFamilyMemberFragment.
 */
class ParentFamilyMemberTermsNavigation(
    private val state: DashboardState
) : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        // The state is not checked here; it must be NavigateToInvestTermsAndConditions or the
        // provider's cast fails.
        navigation.openFragment(
            tag = "ParentFamilyMemberFragment",
            fragment = TermsAndConditionsProvider(state)
        )
    }
}
