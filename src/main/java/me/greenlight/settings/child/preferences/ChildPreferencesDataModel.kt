/*
 * Data pushed to the view through the UI model's subjects; its one case says whether the
 * chore-reminders toggle is on.
 */
package me.greenlight.settings.child.preferences

sealed class ChildPreferencesDataModel {
  data class ChildChoreRemindersDataModel(val isFeatureToggleEnabled: Boolean) : ChildPreferencesDataModel()
}
