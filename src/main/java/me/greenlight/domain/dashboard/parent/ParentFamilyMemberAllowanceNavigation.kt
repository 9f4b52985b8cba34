/*
 * Opens the allowance dashboard through a LegacyNavigation under the ParentFamilyMemberFragment
 * tag.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation

/**
 * Navigates to the Allowance Dashboard within ParentFamilyMemberFragment.
 */
object ParentFamilyMemberAllowanceNavigation : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        // The stateless provider object is passed as is; the fragment is built only when it is
        // invoked.
        navigation.openFragment(
            tag = "ParentFamilyMemberFragment",
            fragment = ParentAllowanceDashboardProvider
        )
    }
}
