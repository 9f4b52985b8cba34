/*
 * States fed to the reducer. Noop and Navigated carry no data, SetPreferences delivers loaded
 * preferences, and UpdatePreferences covers a preference change as Loading, Success or Error.
 */
package me.greenlight.app.refresh.parent.settings.appsettings

import me.greenlight.api.v1.model.User
import me.greenlight.api.v1.model.UserPreferences
import me.greenlight.arch.base.BaseState

sealed class NotificationSettingsState : BaseState() {
  object Noop : NotificationSettingsState()

  data class SetPreferences(
      val userPreferences: UserPreferences?) : NotificationSettingsState()

  sealed class UpdatePreferences : NotificationSettingsState() {
    /**
     * Holds which preference changed and its new value, which the reducer applies to the current
     * preferences.
     */
    data class Loading(val alertPreference: AlertPreference,
        val enabled: Boolean) : UpdatePreferences()

    data class Success(val user: User) : UpdatePreferences()
    data class Error(val error: Throwable, val enabled: Boolean) : UpdatePreferences()
  }

  object Navigated : NotificationSettingsState()
}
