/*
 * Models what a security settings screen sends to its presenter, as singleton objects except the
 * auth toggle, which carries the switch's new value; fingerprint outcomes sit under one nested
 * sealed type.
 */
package me.greenlight.settings.parent.security

import me.greenlight.platform.arch.legacy.base.BaseAction

sealed class AppSecuritySettingsAction : BaseAction() {

  object Viewed : AppSecuritySettingsAction()
  object Navigated: AppSecuritySettingsAction()
  object Noop: AppSecuritySettingsAction()

  object ClickNotifications: AppSecuritySettingsAction()

  data class ToggleAuth(val toggled: Boolean) : AppSecuritySettingsAction()

  sealed class Fingerprint : AppSecuritySettingsAction() {
    object Success  : Fingerprint()
    object Fail  : Fingerprint()
  }

}
