/*
 * Opens the parent account multi-select screen through legacy navigation, handing over a lambda
 * that builds the fragment.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation

internal object NavigateToParentAccountMultiSelect : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        navigation.openFragment("ParentFamilyMemberFragment") { ParentAccountMultiSelectFragmentProvider() }
    }
}
