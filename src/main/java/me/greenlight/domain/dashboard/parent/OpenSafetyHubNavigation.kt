package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation

/** Opens the Safety Hub screen through legacy navigation. */
internal object OpenSafetyHubNavigation : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        // The factory runs inside the lambda, so no fragment exists until openFragment calls it.
        navigation.openFragment("ParentFamilyMemberFragment") { SafetyHubFragmentFactory() }
    }
}
