/*
 * Folds each use-case state into the screen's UI model; only ToggleAuth changes it, while
 * Navigated, Noop and both Fingerprint results keep the previous model.
 */
package me.greenlight.app.main.settings.security

import io.reactivex.functions.BiFunction

class AppSecuritySettingsReducer : BiFunction<
        AppSecuritySettingsUiModel,
        AppSecuritySettingsState,
        AppSecuritySettingsUiModel> {
    companion object {
        private val TAG = AppSecuritySettingsReducer::class.java.simpleName
    }

    /**
     * Example: previous (loading=false, toggledAuth=null) with ToggleAuth(true) gives
     * (loading=false, toggledAuth=true).
     */
    override fun apply(
        previousModel: AppSecuritySettingsUiModel,
        state: AppSecuritySettingsState
    ) = when (state) {
        AppSecuritySettingsState.Navigated -> previousModel
        is AppSecuritySettingsState.ToggleAuth -> previousModel.copy(
            toggledAuth = state.toggled
        )
        AppSecuritySettingsState.Noop -> previousModel
        else -> previousModel
    }
}
