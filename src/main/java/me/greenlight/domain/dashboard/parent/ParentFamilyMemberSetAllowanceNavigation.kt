/*
 * Opens set allowance through a LegacyNavigation under the ParentFamilyMemberFragment tag.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation

/**
 * Navigates to Set Allowance within ParentFamilyMemberFragment.
 */
object ParentFamilyMemberSetAllowanceNavigation : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        // The provider object is passed uninvoked, so the fragment is built only when it is
        // invoked.
        navigation.openFragment(
            tag = "ParentFamilyMemberFragment",
            fragment = SetAllowanceProvider
        )
    }
}
