package me.greenlight.domain.dashboard.parent

import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.platform.foundation.LegacyNavigation

/** Opens the Safety Hub for the selected family member through legacy navigation. */
internal class OpenSelectedMemberSafetyHubNavigation(private val state: DashboardState) : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        // The state cast waits until this lambda runs, so building the navigation never fails on a
        // wrong state.
        navigation.openFragment("ParentFamilyMemberFragment") { SelectedMemberSafetyHubFactory(state)() }
    }
}
