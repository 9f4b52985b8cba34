/*
 * Actions the app security settings screen can send: starting with the two current toggle values,
 * navigation, no-op, an auth toggle, and a fingerprint result.
 */
package me.greenlight.app.refresh.parent.settings.security

import me.greenlight.arch.base.BaseAction

sealed class AppSecuritySettingsAction : BaseAction() {

    data class Start(
        val fingerprintEnabled: Boolean,
        val authEnabled: Boolean
    ) : AppSecuritySettingsAction()

    object Navigated : AppSecuritySettingsAction()

    object Noop : AppSecuritySettingsAction()

    data class ToggleAuth(val toggled: Boolean) : AppSecuritySettingsAction()

    /**
     * Nested sealed class, so a when on actions can treat Success and Fail as the only fingerprint
     * outcomes.
     */
    sealed class Fingerprint : AppSecuritySettingsAction() {
        object Success : Fingerprint()
        object Fail : Fingerprint()
    }
}
