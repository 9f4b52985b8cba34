/*
 * Asks the navigation to open a fragment under the tag string, building it lazily through
 * ParentDashboardNavigate65Fragment.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation

internal object ParentDashboardNavigate65 : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        navigation.openFragment(
            "ParentFamilyMemberFragment"
        ) { ParentDashboardNavigate65Fragment.invoke() }
    }
}
