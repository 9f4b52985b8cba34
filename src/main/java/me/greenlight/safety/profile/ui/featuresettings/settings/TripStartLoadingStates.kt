/*
 * Copies the toggle states, passing previousSettings and Loading to the view model to update the
 * trip start member map.
 */
package me.greenlight.safety.profile.ui.featuresettings.settings

import me.greenlight.safety.ui.components.ToggleState

/**
 * Marks the trip start member toggle as Loading.
 * Part of updateTripStartAlerts.
 */
internal class TripStartLoadingStates(
    private val viewModel: SafetySettingsViewModel,
    private val previousSettings: ProfileSettings,
) {
    /**
     * with(viewModel) scopes the map extension; a null toggle state yields null.
     */
    operator fun invoke(toggleStates: SafetySettingsToggleStates?): SafetySettingsToggleStates? =
        toggleStates?.copy(
            tripStartActiveMembers = with(viewModel) { toggleStates.tripStartActiveMembers.updateMemberSettings(previousSettings, ToggleState.Loading) },
        )
}
