/*
 * Opens the safety hub through a LegacyNavigation under the ParentFamilyMemberFragment tag.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation

/**
 * Navigates to the Safety Hub within ParentFamilyMemberFragment.
 */
object ParentFamilyMemberSafetyHubNavigation : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        // The provider is passed uninvoked, so the hub fragment is built only when it is invoked.
        navigation.openFragment(
            tag = "ParentFamilyMemberFragment",
            fragment = SafetyHubProvider
        )
    }
}
