/*
 * Captures a dashboard state and asks the navigation to open a fragment under the tag string,
 * built from that state by ParentDashboardNavigate6Fragment.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.platform.foundation.LegacyNavigation

internal class ParentDashboardNavigate6(
    private val state: DashboardState,
) : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        navigation.openFragment(
            "ParentFamilyMemberFragment",
        ) { ParentDashboardNavigate6Fragment(state).invoke() }
    }
}
