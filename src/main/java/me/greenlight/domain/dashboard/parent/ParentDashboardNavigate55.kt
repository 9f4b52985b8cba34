/*
 * Asks the navigation to open a fragment under the tag string, building it lazily through
 * ParentDashboardNavigate55Fragment.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation

internal object ParentDashboardNavigate55 : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        navigation.openFragment(
            "ParentFamilyMemberFragment"
        ) { ParentDashboardNavigate55Fragment.invoke() }
    }
}
