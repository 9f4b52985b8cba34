/*
 * Opens the child settings screen through legacy navigation under the ParentFamilyMemberFragment
 * tag, with the lambda invoking ChildSettingsProvider.
 */
package me.greenlight.domain.dashboard.child

import me.greenlight.platform.foundation.LegacyNavigation

internal object ChildSettingsNavigation : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        navigation.openFragment("ParentFamilyMemberFragment") { ChildSettingsProvider() }
    }
}
