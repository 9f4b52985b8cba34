/*
 * Hands the dashboard state to AuthorizedUserFragmentFactory inside a LegacyNavigation lambda,
 * using the same "ParentFamilyMemberFragment" string.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.platform.foundation.LegacyNavigation

/** Opens the FCC add-authorized-user flow through legacy navigation. */
internal class OpenAuthorizedUserNavigation(private val state: DashboardState) : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        // The state cast runs only when this lambda runs, so a wrong state type fails then, not
        // here.
        navigation.openFragment("ParentFamilyMemberFragment") { AuthorizedUserFragmentFactory(state)() }
    }
}
