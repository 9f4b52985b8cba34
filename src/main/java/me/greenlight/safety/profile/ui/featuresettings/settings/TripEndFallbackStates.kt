/*
 * Copies the toggle states, rebuilding only the trip end member map from previousSettings via the
 * view model.
 */
package me.greenlight.safety.profile.ui.featuresettings.settings

/**
 * Falls back to the member's previous settings.
 * Part of updateTripEndAlerts.
 */
internal class TripEndFallbackStates(
    private val viewModel: SafetySettingsViewModel,
    private val previousSettings: ProfileSettings,
) {
    /**
     * Null input gives null; with(viewModel) scopes the map extension.
     */
    operator fun invoke(toggleStates: SafetySettingsToggleStates?): SafetySettingsToggleStates? =
        toggleStates?.copy(
            tripEndActiveMembers = with(viewModel) { toggleStates.tripEndActiveMembers.fallbackToMemberSettings(previousSettings) },
        )
}
