/*
 * Actions for the notification settings screen: start with optional preferences, toggle one
 * AlertPreference to a given state, acknowledge navigation, or do nothing.
 */
package me.greenlight.settings.parent.appsettings

import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.core.data.user.legacy.UserPreferences

sealed class NotificationSettingsAction : BaseAction() {
    data class Start(val preferences: UserPreferences?) : NotificationSettingsAction()
    data class Toggle(val enabled: Boolean, val alertPreference: AlertPreference) : NotificationSettingsAction()

    object Navigated : NotificationSettingsAction()
    object Noop : NotificationSettingsAction()
}
