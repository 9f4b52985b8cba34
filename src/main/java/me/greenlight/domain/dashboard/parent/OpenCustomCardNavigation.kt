package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation

/** Opens the custom card flow through legacy navigation. */
internal object OpenCustomCardNavigation : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        // No child is passed here, unlike OpenAddPhotoNavigation, which takes an ActiveChild.
        navigation.openFragment("ParentFamilyMemberFragment") { CustomCardFragmentFactory() }
    }
}
