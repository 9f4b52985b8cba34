/*
 * Opens the child invest risk-question screen under the tag "ParentFamilyMemberFragment". It
 * forwards the held DashboardState to a Screen that reads from it.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.platform.foundation.LegacyNavigation

internal class ParentDashboardFragmentNavigate17(
    private val state: DashboardState,
) : Function1<LegacyNavigation, Unit> {
    override fun invoke(legacyNavigation: LegacyNavigation) {
        legacyNavigation.openFragment("ParentFamilyMemberFragment") {
            // A new Screen is built and invoked at once, so the lambda yields the fragment.
            ParentDashboardFragmentNavigate17Screen(state).invoke()
        }
    }
}
