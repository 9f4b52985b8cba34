/*
 * Opens the child settings screen through a LegacyNavigation under the ChildSettingsFragment tag.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation

/**
 * Navigates to the Child Settings screen.
 */
object ChildSettingsNavigation : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        // The provider object itself is passed, so no fragment is built in this method.
        navigation.openFragment(
            tag = "ChildSettingsFragment",
            fragment = ChildSettingsFragmentProvider
        )
    }
}
