package me.greenlight.safety.profile.ui.featuresettings.settings

import me.greenlight.safety.ui.components.ToggleState

/**
 * Mark trip end member toggle as Settled with the action's enabled value.
 * Part of updateTripEndAlerts.
 */
internal class TripEndSettledStates(
    private val viewModel: SafetySettingsViewModel,
    private val previousSettings: ProfileSettings,
    private val action: SafetySettingsScreenUserAction.UpdateTripEndAlerts,
) {
    /**
     * The requested action.isEnabled is used, not previousSettings. Only the trip end map is
     * rebuilt, and other toggle fields are copied unchanged.
     */
    operator fun invoke(toggleStates: SafetySettingsToggleStates?): SafetySettingsToggleStates? =
        toggleStates?.copy(
            tripEndActiveMembers = with(viewModel) { toggleStates.tripEndActiveMembers.updateMemberSettings(previousSettings, ToggleState.Settled(action.isEnabled)) },
        )
}
