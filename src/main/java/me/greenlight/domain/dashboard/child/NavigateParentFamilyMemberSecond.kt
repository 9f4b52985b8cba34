/*
 * Opens the safety hub through legacy navigation with the second factory, under the same tag that
 * NavigateParentFamilyMember uses.
 */
package me.greenlight.domain.dashboard.child

import me.greenlight.platform.foundation.LegacyNavigation

internal object NavigateParentFamilyMemberSecond : (LegacyNavigation) -> Unit {

    override fun invoke(legacyNavigation: LegacyNavigation) {
        legacyNavigation.openFragment(
            tag = "ParentFamilyMemberFragment",
            fragment = SecondParentFamilyMemberFragmentFactory
        )
    }
}
