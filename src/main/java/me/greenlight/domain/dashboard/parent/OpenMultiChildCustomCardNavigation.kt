/*
 * Opens the multi-child custom card screen through legacy navigation, passing a fixed tag and a
 * lambda referring to MultiChildCustomCardFragmentFactory.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation

object OpenMultiChildCustomCardNavigation : (LegacyNavigation) -> Unit {
    override fun invoke(it: LegacyNavigation) {
        it.openFragment("ParentFamilyMemberFragment") {
            MultiChildCustomCardFragmentFactory()
        }
    }
}
