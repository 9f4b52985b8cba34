package me.greenlight.safety.profile.ui.featuresettings.settings

import me.greenlight.safety.ui.components.ToggleState

/**
 * Mark location visibility member toggle as Settled with the action's enabled value.
 * Part of updateLocationVisibility.
 */
internal class LocationVisibilitySettledStates(
    private val viewModel: SafetySettingsViewModel,
    private val previousSettings: ProfileSettings,
    private val action: SafetySettingsScreenUserAction.UpdateLocationVisibility,
) {
    /**
     * The requested action.isEnabled is used, not any value from previousSettings. The member map
     * goes through updateMemberSettings, and every other field is copied unchanged.
     */
    operator fun invoke(toggleStates: SafetySettingsToggleStates?): SafetySettingsToggleStates? =
        toggleStates?.copy(
            locationVisibilityActiveMembers = with(viewModel) { toggleStates.locationVisibilityActiveMembers.updateMemberSettings(previousSettings, ToggleState.Settled(action.isEnabled)) },
        )
}
