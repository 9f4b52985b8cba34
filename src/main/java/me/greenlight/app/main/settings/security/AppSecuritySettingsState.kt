/*
 * Results the use case can emit: no change, navigation, a new auth toggle value, and a fingerprint
 * success or failure.
 */
package me.greenlight.app.main.settings.security

import me.greenlight.arch.base.BaseState

sealed class AppSecuritySettingsState : BaseState() {
    object Noop : AppSecuritySettingsState()
    object Navigated : AppSecuritySettingsState()
    data class ToggleAuth(val toggled: Boolean) : AppSecuritySettingsState()
    sealed class Fingerprint : AppSecuritySettingsState() {
        object Success : Fingerprint()
        object Fail : Fingerprint()
    }
}
