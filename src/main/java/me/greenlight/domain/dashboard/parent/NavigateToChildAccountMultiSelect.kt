/*
 * Opens the child account multi-select screen by passing legacy navigation a lambda that builds
 * the fragment.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation

internal object NavigateToChildAccountMultiSelect : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        navigation.openFragment("ParentFamilyMemberFragment") { ChildAccountMultiSelectFragmentProvider() }
    }
}
