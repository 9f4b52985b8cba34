/*
 * Folds each new state into the previous UI model.
 */
package me.greenlight.app.refresh.parent.settings.security

import io.reactivex.functions.BiFunction

class AppSecuritySettingsReducer: BiFunction<AppSecuritySettingsUiModel, AppSecuritySettingsState, AppSecuritySettingsUiModel> {
    override fun apply(previousModel: AppSecuritySettingsUiModel, state: AppSecuritySettingsState): AppSecuritySettingsUiModel {
        // Only ToggleAuth changes the model: with toggledAuth=null, ToggleAuth(true) gives
        // toggledAuth=true and keeps loading as it was. Every other state, including Fingerprint
        // and the error states, returns previousModel unchanged.
        return when (state) {
            AppSecuritySettingsState.Navigated -> previousModel
            AppSecuritySettingsState.Noop -> previousModel
            is AppSecuritySettingsState.ToggleAuth -> previousModel.copy(toggledAuth = state.toggled)
            else -> previousModel
        }
    }

    companion object {
        private val TAG = AppSecuritySettingsReducer::class.java.simpleName
    }
}
