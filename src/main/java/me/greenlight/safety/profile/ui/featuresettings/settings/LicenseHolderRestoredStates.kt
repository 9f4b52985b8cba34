package me.greenlight.safety.profile.ui.featuresettings.settings

import me.greenlight.safety.ui.components.ToggleState

/**
 * Restores the license holder toggle state to the previous value.
 * Part of updateLicenseOrPermitHolder.
 */
internal class LicenseHolderRestoredStates(
    private val previousValue: ToggleState,
) {
    /**
     * previousValue is written back as is, whichever ToggleState it holds. Null toggle states stay
     * null.
     */
    operator fun invoke(toggleStates: SafetySettingsToggleStates?): SafetySettingsToggleStates? =
        toggleStates?.copy(isLicenseHolderEnabled = previousValue)
}
