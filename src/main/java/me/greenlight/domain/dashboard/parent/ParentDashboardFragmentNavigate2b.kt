/*
 * Opens the funding-request screen for one funding id under the tag "ParentFamilyMemberFragment".
 * It builds a new Screen inside the lambda and invokes it there.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation

internal class ParentDashboardFragmentNavigate2b(
    private val fundingId: Int,
) : Function1<LegacyNavigation, Unit> {
    override fun invoke(legacyNavigation: LegacyNavigation) {
        legacyNavigation.openFragment("ParentFamilyMemberFragment") {
            ParentDashboardFragmentNavigate2bScreen(fundingId).invoke()
        }
    }
}
