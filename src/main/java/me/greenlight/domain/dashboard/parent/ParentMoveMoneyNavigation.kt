/*
 * Opens the fund-parent-wallet move money screen, building a new factory around the parent
 * dashboard fragment on each invoke.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation

internal class ParentMoveMoneyNavigation(
    private val parent: ParentDashboardFragment
) : (LegacyNavigation) -> Unit {
    override fun invoke(it: LegacyNavigation) {
        it.openFragment("ParentFamilyMemberFragment", fragment = ParentMoveMoneyFragmentFactory(parent))
    }
}
