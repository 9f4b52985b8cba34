/*
 * Actions for the app security settings screen: start with the current fingerprint and auth flags,
 * toggle auth, navigation, a no-op, and fingerprint success or failure.
 */
package me.greenlight.app.main.settings.security

import me.greenlight.arch.base.BaseAction

sealed class AppSecuritySettingsAction : BaseAction() {

    data class Start(
        val fingerprintEnabled: Boolean,
        val authEnabled: Boolean
    ) : AppSecuritySettingsAction()

    data class ToggleAuth(
        val toggled: Boolean
    ) : AppSecuritySettingsAction()

    object Navigated : AppSecuritySettingsAction()

    object Noop : AppSecuritySettingsAction()

    sealed class Fingerprint : AppSecuritySettingsAction() {

        object Success : Fingerprint()

        object Fail : Fingerprint()
    }
}
