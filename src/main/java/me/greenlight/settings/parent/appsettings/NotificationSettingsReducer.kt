/*
 * Folds each state from the settings use case into the next screen model. Preferences change
 * optimistically on Loading, are replaced by the returned user's preferences on Success, and
 * SetPreferences also marks the screen ready.
 */
package me.greenlight.settings.parent.appsettings

import io.reactivex.functions.BiFunction

class NotificationSettingsReducer : BiFunction<NotificationSettingsUiModel, NotificationSettingsState, NotificationSettingsUiModel> {

  /**
   * When the model has no preferences yet, Loading returns it unchanged, so updating keeps its old
   * value; an Error only clears updating and leaves the preferences as they are.
   */
  override fun apply(
    previousModel: NotificationSettingsUiModel,
    state: NotificationSettingsState
  ): NotificationSettingsUiModel =
    when (state) {
      // the toggled preference is shown right away while the update is running
      is NotificationSettingsState.UpdatePreferences.Loading -> previousModel.preferences?.let { prefs ->
        previousModel.copy(
          preferences = state.alertPreference.apply(prefs, state.enabled),
          updating = true
        )
      } ?: previousModel
      is NotificationSettingsState.UpdatePreferences.Success -> previousModel.copy(
        preferences = state.user.preferences,
        updating = false
      )
      is NotificationSettingsState.UpdatePreferences.Error->
        previousModel.copy(
          updating = false
        )
      is NotificationSettingsState.SetPreferences -> previousModel.copy(
        preferences = state.userPreferences,
        updating = false,
        ready = true
      )
      NotificationSettingsState.Noop, NotificationSettingsState.Navigated -> previousModel
    }

  companion object {
    private const val TAG = "NotificationSettingsReducer"
  }
}
