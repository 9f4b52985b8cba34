/*
 * Actions for the child preferences screen: one starts it with loaded preferences, one toggles a
 * single alert, and two carry no data.
 */
package me.greenlight.app.refresh.child.preferences

import me.greenlight.api.v1.model.UserPreferences
import me.greenlight.arch.base.BaseAction

sealed class ChildPreferencesAction : BaseAction() {
    data class Start(val preferences: UserPreferences) : ChildPreferencesAction()
    data class Toggle(val enabled: Boolean, val alertPreference: AlertPreference) : ChildPreferencesAction()
    object Navigated : ChildPreferencesAction()
    object Noop : ChildPreferencesAction()
}
