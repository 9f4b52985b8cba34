package me.greenlight.safety.profile.ui.featuresettings.settings

import me.greenlight.safety.ui.components.ToggleState

/**
 * Mark license holder toggle as Settled with the given enabled value.
 * Part of updateLicenseOrPermitHolder.
 */
internal class LicenseHolderSettledStates(
    private val isEnabled: Boolean,
) {
    /**
     * The enabled value is fixed at construction, so each new value needs its own instance. Null
     * states stay null.
     */
    operator fun invoke(toggleStates: SafetySettingsToggleStates?): SafetySettingsToggleStates? =
        toggleStates?.copy(isLicenseHolderEnabled = ToggleState.Settled(isEnabled))
}
