package me.greenlight.safety.profile.ui.featuresettings.settings

import me.greenlight.safety.ui.components.ToggleState

/**
 * Reads the license holder toggle state from toggle states.
 * Part of updateLicenseOrPermitHolder.
 */
internal object LicenseHolderToggleReader {
    /**
     * Null toggle states yield null rather than a default toggle state.
     */
    operator fun invoke(toggleStates: SafetySettingsToggleStates?): ToggleState? =
        toggleStates?.isLicenseHolderEnabled
}
