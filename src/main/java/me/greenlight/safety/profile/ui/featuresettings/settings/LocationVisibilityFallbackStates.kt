/*
 * Copies the toggle states, rebuilding only the location visibility member map from
 * previousSettings.
 */
package me.greenlight.safety.profile.ui.featuresettings.settings

/**
 * Falls back to the member's previous settings.
 * Part of updateLocationVisibility.
 */
internal class LocationVisibilityFallbackStates(
    private val viewModel: SafetySettingsViewModel,
    private val previousSettings: ProfileSettings,
) {
    /**
     * Null input gives null; with(viewModel) supplies the scope for the map extension call.
     */
    operator fun invoke(toggleStates: SafetySettingsToggleStates?): SafetySettingsToggleStates? =
        toggleStates?.copy(
            locationVisibilityActiveMembers = with(viewModel) { toggleStates.locationVisibilityActiveMembers.fallbackToMemberSettings(previousSettings) },
        )
}
