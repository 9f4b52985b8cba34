/*
 * A closed set of one-off screen events; only CrashDetectionToggled carries a value, the enabled
 * flag.
 */
package me.greenlight.safety.profile.ui.featuresettings.settings

sealed interface SafetySettingsSideEffect {
    data class CrashDetectionToggled(val isEnabled: Boolean) : SafetySettingsSideEffect
    object ContactSupport : SafetySettingsSideEffect
    object ToggleFailed : SafetySettingsSideEffect
}
