/*
 * Lists the results the security settings model can produce; the reducer acts on ToggleAuth and
 * NotificationsMenuOption and leaves the model unchanged for the rest.
 */
package me.greenlight.settings.parent.security

import me.greenlight.platform.arch.legacy.base.BaseState

sealed class AppSecuritySettingsState : BaseState() {

    object Noop : AppSecuritySettingsState()
    object Navigated : AppSecuritySettingsState()
    data class ToggleAuth(val isToggled: Boolean) : AppSecuritySettingsState()
    data class NotificationsMenuOption(val isVisible: Boolean) : AppSecuritySettingsState()
    object OpenNotifications : AppSecuritySettingsState()
    sealed class Fingerprint : AppSecuritySettingsState() {
        object Success : Fingerprint()
        object Fail : Fingerprint()
    }
}
