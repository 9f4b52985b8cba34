/*
 * User and screen events for the crash detection settings screen, kept in one sealed hierarchy so
 * a when over them can cover every case.
 */
package me.greenlight.safety.crashdetection.settings

sealed class CrashDetectionSettingsAction {
    data class DialogResponse(val turnOff: Boolean) : CrashDetectionSettingsAction()
    data class FeatureEnableToggleChanged(val isChecked: Boolean) : CrashDetectionSettingsAction()
    data class ToggleChangedFromSafetySettings(val isChecked: Boolean) : CrashDetectionSettingsAction()
    object ViewScreen : CrashDetectionSettingsAction()
}
