/*
 * Builds each new UI model from the previous one and an incoming state, returning a modified copy
 * or the same model when the state needs no change.
 */
package me.greenlight.app.refresh.parent.settings.appsettings

import io.reactivex.functions.BiFunction

class NotificationSettingsReducer : BiFunction<NotificationSettingsUiModel,
    NotificationSettingsState, NotificationSettingsUiModel> {

  override fun apply(previousModel: NotificationSettingsUiModel,
      state: NotificationSettingsState): NotificationSettingsUiModel {
    var model = previousModel
    when (state) {
      is NotificationSettingsState.UpdatePreferences.Success -> {
        // The user returned by the update replaces the preferences, and the updating flag is
        // cleared.
        model = model.copy(preferences = state.user.preferences(),
            updating = false)
      }
      is NotificationSettingsState.UpdatePreferences.Error -> {
        // Only the updating flag is cleared, and the preferences are left as they were.
        model = model.copy(updating = false)
      }
      is NotificationSettingsState.UpdatePreferences.Loading -> {
        // The toggle is applied to the preferences before the result arrives. If no preferences
        // are loaded yet, the model is returned unchanged and updating is not set.
        model.preferences?.let {
          model = model.copy(preferences = state.alertPreference.apply(it, state.enabled),
              updating = true)
        }
      }
      is NotificationSettingsState.SetPreferences -> {
        // Loading the preferences is what makes ready true, even when userPreferences is null.
        model = model.copy(preferences = state.userPreferences, updating = false, ready = true)
      }
      // Noop, and Navigated through the else branch, return the previous model as it is.
      NotificationSettingsState.Noop -> {
        // do nothing
      }
      else -> {
      }
    }
    return model
  }

  companion object {
    private val TAG: String = NotificationSettingsReducer::class.java.simpleName
  }
}
