/*
 * Opens the setup and edit screen under the ParentFamilyMemberFragment tag, handing the dashboard
 * state to its provider.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.platform.foundation.LegacyNavigation

/**
 * Navigates to the Setup/Edit screen.
 */
class SetupEditNavigation(
    private val state: DashboardState
) : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        // The state must be CompleteChildProfile, or the provider's cast throws when it runs.
        navigation.openFragment(
            tag = "ParentFamilyMemberFragment",
            fragment = SetupEditFragmentProvider(state)
        )
    }
}
