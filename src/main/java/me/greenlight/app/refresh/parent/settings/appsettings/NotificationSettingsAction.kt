/*
 * Lists the actions the notification settings screen can send to its processing layer.
 */
package me.greenlight.app.refresh.parent.settings.appsettings

import me.greenlight.api.v1.model.UserPreferences
import me.greenlight.arch.base.BaseAction

sealed class NotificationSettingsAction : BaseAction() {
    /**
     * Start carries the preferences to display, which may be null.
     */
    data class Start(val preferences: UserPreferences?) : NotificationSettingsAction()
    /**
     * Toggle pairs the new on or off value with the alert it applies to.
     */
    data class Toggle(val enabled: Boolean, val alertPreference: AlertPreference) : NotificationSettingsAction()
    object Navigated : NotificationSettingsAction()
    object Noop : NotificationSettingsAction()
}
