/*
 * Opens the parent invest dashboard through legacy navigation; its lambda calls the provider to
 * create the fragment.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation

internal object NavigateToParentInvestDashboard : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        navigation.openFragment("ParentFamilyMemberFragment") { ParentInvestDashboardFragmentProvider() }
    }
}
