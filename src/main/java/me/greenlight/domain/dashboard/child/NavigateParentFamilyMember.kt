/*
 * Opens the safety hub through legacy navigation under a fixed tag, passing a fragment factory
 * rather than a built fragment.
 */
package me.greenlight.domain.dashboard.child

import me.greenlight.platform.foundation.LegacyNavigation

internal object NavigateParentFamilyMember : (LegacyNavigation) -> Unit {
    override fun invoke(legacyNavigation: LegacyNavigation) {
        legacyNavigation.openFragment(
            tag = "ParentFamilyMemberFragment",
            fragment = ParentFamilyMemberFragmentFactory,
        )
    }
}
