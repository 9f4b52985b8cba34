/*
 * Opens child settings through a LegacyNavigation under the ParentFamilyMemberFragment tag.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation

/**
 * Navigates to Child Settings within the ParentFamilyMemberFragment container.
 */
object ParentFamilyMemberChildSettingsNavigation : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        // Same fragment as ChildSettingsNavigation builds, but through a separate provider and a
        // different tag.
        navigation.openFragment(
            tag = "ParentFamilyMemberFragment",
            fragment = ChildSettingsFamilyMemberProvider
        )
    }
}
