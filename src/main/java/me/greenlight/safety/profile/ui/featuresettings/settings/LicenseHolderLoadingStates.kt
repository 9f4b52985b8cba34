package me.greenlight.safety.profile.ui.featuresettings.settings

import me.greenlight.safety.ui.components.ToggleState

/**
 * Marks the license holder toggle as Loading.
 * Part of updateLicenseOrPermitHolder.
 */
internal object LicenseHolderLoadingStates {
    /**
     * Only the license holder toggle changes, and other fields are copied as they are. Null stays
     * null.
     */
    operator fun invoke(toggleStates: SafetySettingsToggleStates?): SafetySettingsToggleStates? =
        toggleStates?.copy(isLicenseHolderEnabled = ToggleState.Loading)
}
