/*
 * Copies the toggle states, setting the location visibility entry matching previousSettings to
 * Loading through the view model.
 */
package me.greenlight.safety.profile.ui.featuresettings.settings

import me.greenlight.safety.ui.components.ToggleState

/**
 * Marks the location visibility member toggle as Loading.
 * Part of updateLocationVisibility.
 */
internal class LocationVisibilityLoadingStates(
    private val viewModel: SafetySettingsViewModel,
    private val previousSettings: ProfileSettings,
) {
    /**
     * Null input gives null, and fields other than this map are carried over by copy unchanged.
     */
    operator fun invoke(toggleStates: SafetySettingsToggleStates?): SafetySettingsToggleStates? =
        toggleStates?.copy(
            locationVisibilityActiveMembers = with(viewModel) { toggleStates.locationVisibilityActiveMembers.updateMemberSettings(previousSettings, ToggleState.Loading) },
        )
}
