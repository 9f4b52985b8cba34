/*
 * Opens the add-photo screen for a given child through legacy navigation, passing a provider so
 * the fragment is only created when needed.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation
import me.greenlight.platform.refresh.family.ActiveChild

class ParentAddPhotoNavigation(
    private val child: ActiveChild
) : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        navigation.openFragment(
            "ParentFamilyMemberFragment",
            fragment = ParentAddPhotoFragmentProvider(child)
        )
    }
}
