/*
 * Sealed set of view-model events for this settings screen, holding one disable-confirmation
 * request.
 */
package me.greenlight.safety.crashdetection.settings

sealed class CrashDetectionSettingsSideEffect {
    object ShowDisableConfirmationDialog : CrashDetectionSettingsSideEffect()
}
