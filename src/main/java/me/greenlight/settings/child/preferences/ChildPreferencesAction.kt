/*
 * Actions the child-preferences screen can dispatch. Start carries user preferences that may be
 * null, and Toggle pairs an on/off value with the AlertPreference it changes. Navigated and Noop
 * carry no data.
 */
package me.greenlight.settings.child.preferences

import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.core.data.user.legacy.UserPreferences
import me.greenlight.platform.refresh.repository.model.AlertPreference

sealed class ChildPreferencesAction : BaseAction() {
  data class Start(val preferences: UserPreferences?) : ChildPreferencesAction()
  data class Toggle(val enabled: Boolean, val alertPreference: AlertPreference) : ChildPreferencesAction()
  object Navigated : ChildPreferencesAction()
  object Noop : ChildPreferencesAction()
}
