/*
 * Lists the states that the security settings use case can emit and that the reducer receives.
 */
package me.greenlight.app.refresh.parent.settings.security

import me.greenlight.arch.base.BaseState

sealed class AppSecuritySettingsState: BaseState() {
    object Navigated: AppSecuritySettingsState()
    object Noop: AppSecuritySettingsState()

    object GenericError: AppSecuritySettingsState()
    data class Error(val throwable: Throwable): AppSecuritySettingsState()
    data class ErrorMessage(val stringRes: Int): AppSecuritySettingsState()

    data class ToggleAuth(val toggled: Boolean): AppSecuritySettingsState()

    /**
     * Nested sealed type, so Success and Fail also match checks against AppSecuritySettingsState;
     * the reducer leaves both without effect.
     */
    sealed class Fingerprint: AppSecuritySettingsState() {
        object Success: Fingerprint()
        object Fail: Fingerprint()
    }
}
