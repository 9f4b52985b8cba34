/*
 * Opens the funding reverify screen through legacy navigation, built from the stored dashboard
 * state.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.platform.foundation.LegacyNavigation

class OpenReverifyFundingNavigation(
    private val state: DashboardState
) : (LegacyNavigation) -> Unit {
    override fun invoke(it: LegacyNavigation) {
        it.openFragment("ParentFamilyMemberFragment") {
            // The state must be ReverifyFunding when this lambda runs, or the factory's cast
            // throws.
            ReverifyFundingFragmentFactory(state).invoke()
        }
    }
}
