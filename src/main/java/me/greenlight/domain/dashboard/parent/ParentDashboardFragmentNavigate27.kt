/*
 * Opens the add-approver screen under the tag "ParentFamilyMemberFragment". Calling the Screen
 * object runs its invoke, so the lambda returns the fragment.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation

internal object ParentDashboardFragmentNavigate27 : Function1<LegacyNavigation, Unit> {
    override fun invoke(legacyNavigation: LegacyNavigation) {
        legacyNavigation.openFragment("ParentFamilyMemberFragment") {
            ParentDashboardFragmentNavigate27Screen()
        }
    }
}
