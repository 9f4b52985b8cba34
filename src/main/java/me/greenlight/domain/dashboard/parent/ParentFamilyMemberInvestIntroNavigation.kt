/*
 * Opens the invest intro screen under the ParentFamilyMemberFragment tag, carrying the dashboard
 * state and child index to its provider.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.platform.foundation.LegacyNavigation

/**
 * Navigates to the Invest Intro screen within ParentFamilyMemberFragment.
 */
class ParentFamilyMemberInvestIntroNavigation(
    private val state: DashboardState,
    private val childIndex: Int
) : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        // A new provider is made per call, capturing state and index; its cast to the success
        // state happens only when the provider runs.
        navigation.openFragment(
            tag = "ParentFamilyMemberFragment",
            fragment = InvestIntroScreenProvider(state, childIndex)
        )
    }
}
