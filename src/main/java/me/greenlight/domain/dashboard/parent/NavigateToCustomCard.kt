/*
 * Opens the single-child custom card screen through legacy navigation, using the same tag as the
 * other navigators here.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation

internal object NavigateToCustomCard : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        navigation.openFragment("ParentFamilyMemberFragment") { CustomCardFragmentProvider() }
    }
}
