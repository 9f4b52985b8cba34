/*
 * Outcomes the use case emits for actions: a toggle emits Loading first, then Success or Error,
 * while Start yields SetPreferences and the other actions yield Noop or Navigated.
 */
package me.greenlight.settings.parent.appsettings

import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.core.data.user.legacy.UserPreferences

sealed class NotificationSettingsState : BaseState() {
  object Noop : NotificationSettingsState()
  sealed class UpdatePreferences : NotificationSettingsState() {
    data class Loading(
      val alertPreference: AlertPreference,
      val enabled: Boolean
    ) :
      UpdatePreferences()
    data class Success(val user: User) : UpdatePreferences()
    /**
     * enabled holds the value before the toggle, the negation of the requested one.
     */
    data class Error(val error: Throwable, val enabled: Boolean) : UpdatePreferences()
  }
  data class SetPreferences(val userPreferences: UserPreferences?) :
    NotificationSettingsState()
  object Navigated : NotificationSettingsState()
}
