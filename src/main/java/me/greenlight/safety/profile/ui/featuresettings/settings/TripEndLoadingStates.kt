/*
 * Copies the toggle states, passing previousSettings and Loading to the view model to update the
 * trip end member map.
 */
package me.greenlight.safety.profile.ui.featuresettings.settings

import me.greenlight.safety.ui.components.ToggleState

/**
 * Marks the trip end member toggle as Loading.
 * Part of updateTripEndAlerts.
 */
internal class TripEndLoadingStates(
    private val viewModel: SafetySettingsViewModel,
    private val previousSettings: ProfileSettings,
) {
    /**
     * Null input gives null; every other field is carried over by copy.
     */
    operator fun invoke(toggleStates: SafetySettingsToggleStates?): SafetySettingsToggleStates? =
        toggleStates?.copy(
            tripEndActiveMembers = with(viewModel) { toggleStates.tripEndActiveMembers.updateMemberSettings(previousSettings, ToggleState.Loading) },
        )
}
