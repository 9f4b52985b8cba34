/*
 * Opens the first-app-open invest intro screen under the tag "ParentFamilyMemberFragment". Calling
 * the Screen object runs its invoke, so the lambda returns the fragment itself.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation

internal object ParentDashboardFragmentNavigate16 : Function1<LegacyNavigation, Unit> {
    override fun invoke(legacyNavigation: LegacyNavigation) {
        legacyNavigation.openFragment("ParentFamilyMemberFragment") {
            ParentDashboardFragmentNavigate16Screen()
        }
    }
}
