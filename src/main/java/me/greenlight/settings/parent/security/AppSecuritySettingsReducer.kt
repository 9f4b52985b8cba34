/*
 * Folds each state into the UI model. A ToggleAuth result is pushed through the model's subject
 * instead of changing fields, and only NotificationsMenuOption produces a new model.
 */
package me.greenlight.settings.parent.security

import io.reactivex.functions.BiFunction

class AppSecuritySettingsReducer : BiFunction<AppSecuritySettingsUiModel, AppSecuritySettingsState, AppSecuritySettingsUiModel> {

    override fun apply(model: AppSecuritySettingsUiModel, state: AppSecuritySettingsState): AppSecuritySettingsUiModel {
        var newModel = model
        when (state) {
            is AppSecuritySettingsState.Noop -> {
            }
            is AppSecuritySettingsState.Navigated -> {
            }
            is AppSecuritySettingsState.ToggleAuth -> {
                // The same model instance is returned, so this change reaches the view only
                // through the subject's subscribers.
                model.authToggledSubject.onNext(
                    AppSecuritySettingsDataModel.AuthToggledSubjectDataModel(state.isToggled)
                )
            }
            is AppSecuritySettingsState.NotificationsMenuOption -> {
                // Example: NotificationsMenuOption(false) gives a copy with the flag false and
                // loading kept; the copy shares the same authToggledSubject.
                newModel = newModel.copy(
                    isNotificationsMenuOptionVisible = state.isVisible
                )
            }
            is AppSecuritySettingsState.OpenNotifications -> {
            }
            is AppSecuritySettingsState.Fingerprint.Fail -> { }
            is AppSecuritySettingsState.Fingerprint.Success -> { }
        }
        return newModel
    }
}
