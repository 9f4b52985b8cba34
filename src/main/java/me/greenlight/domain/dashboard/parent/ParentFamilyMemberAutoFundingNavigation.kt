/*
 * Opens unified auto-funding through a LegacyNavigation under the ParentFamilyMemberFragment tag.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation

/**
 * Navigates to Auto-Funding within ParentFamilyMemberFragment.
 */
object ParentFamilyMemberAutoFundingNavigation : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        // The provider object is passed uninvoked, so the fragment is built only when it is
        // invoked.
        navigation.openFragment(
            tag = "ParentFamilyMemberFragment",
            fragment = UnifiedAutoFundingProvider
        )
    }
}
