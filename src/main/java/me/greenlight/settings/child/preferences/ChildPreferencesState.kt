/*
 * Defines the closed set of states the child preferences reducer receives. It groups no-ops,
 * navigation, errors, loaded preferences and the stages of one alert preference update.
 */
package me.greenlight.settings.child.preferences

import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.core.data.user.legacy.UserPreferences
import me.greenlight.platform.refresh.repository.model.AlertPreference

sealed class ChildPreferencesState : BaseState() {
    /**
     * The reducer returns the previous model unchanged for both Noop and Navigated.
     */
    object Noop : ChildPreferencesState()
    object Navigated : ChildPreferencesState()

    // error states
    data class Error(val throwable: Throwable) : ChildPreferencesState()
    object GenericError : ChildPreferencesState()
    data class ErrorMessage(val stringRes: Int) : ChildPreferencesState()

    // data-ready state
    data class SetPreferences(
        val userPreferences: UserPreferences?,
        val isChildChoresFeatureToggleEnabled: Boolean
    ) : ChildPreferencesState()

    // preferences update states
    sealed class UpdatePreferences : ChildPreferencesState() {
        /**
         * The user holds the preferences as saved by the update, and the reducer copies them into
         * the model.
         */
        data class Success(val user: User) : UpdatePreferences()
        data class Error(val error: Throwable, val enabled: Boolean) : UpdatePreferences()
        /**
         * enabled is passed with the preference to AlertPreference.apply to build the preferences
         * shown while the update runs.
         */
        data class Loading(val alertPreference: AlertPreference, val enabled: Boolean) :
            UpdatePreferences()
    }
}
