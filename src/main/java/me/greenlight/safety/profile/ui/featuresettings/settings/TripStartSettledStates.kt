package me.greenlight.safety.profile.ui.featuresettings.settings

import me.greenlight.safety.ui.components.ToggleState

/**
 * Mark trip start member toggle as Settled with the action's enabled value.
 * Part of updateTripStartAlerts.
 */
internal class TripStartSettledStates(
    private val viewModel: SafetySettingsViewModel,
    private val previousSettings: ProfileSettings,
    private val action: SafetySettingsScreenUserAction.UpdateTripStartAlerts,
) {
    /**
     * The requested action.isEnabled is used, not previousSettings. Only the trip start map is
     * rebuilt, and other toggle fields are copied unchanged.
     */
    operator fun invoke(toggleStates: SafetySettingsToggleStates?): SafetySettingsToggleStates? =
        toggleStates?.copy(
            tripStartActiveMembers = with(viewModel) { toggleStates.tripStartActiveMembers.updateMemberSettings(previousSettings, ToggleState.Settled(action.isEnabled)) },
        )
}
