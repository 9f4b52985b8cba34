/*
 * Singleton navigation step that opens the family member screen with the shared
 * ParentFamilyMemberFragmentProvider.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation

object ParentFamilyMemberNavigation : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        navigation.openFragment(
            "ParentFamilyMemberFragment",
            fragment = ParentFamilyMemberFragmentProvider
        )
    }
}
