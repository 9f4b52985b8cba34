/*
 * Opens the invest-for-parents dashboard through legacy navigation, leaving fragment creation to
 * the lambda it passes.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation

internal object NavigateToInvestForParentsDashboard : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        navigation.openFragment("ParentFamilyMemberFragment") { InvestForParentsDashboardFragmentProvider() }
    }
}
