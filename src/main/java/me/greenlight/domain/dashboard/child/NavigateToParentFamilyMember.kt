/*
 * Opens the parent family member screen through legacy navigation; the lambda constructs
 * ParentFamilyMemberFragmentProvider with the given state and invokes it to get the fragment.
 */
package me.greenlight.domain.dashboard.child

import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.platform.foundation.LegacyNavigation

internal class NavigateToParentFamilyMember(private val state: DashboardState) : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        navigation.openFragment("ParentFamilyMemberFragment") { ParentFamilyMemberFragmentProvider(state)() }
    }
}
