/*
 * Lists the states that feed the preferences reducer. UpdatePreferences groups the Loading,
 * Success and Error phases of a single preference toggle.
 */
package me.greenlight.app.refresh.child.preferences

import me.greenlight.api.v1.model.User
import me.greenlight.api.v1.model.UserPreferences
import me.greenlight.arch.base.BaseState

sealed class ChildPreferencesState : BaseState() {
    object Navigated : ChildPreferencesState()
    object Noop : ChildPreferencesState()
    data class SetPreferences(val userPreferences: UserPreferences) : ChildPreferencesState()

    object GenericError : ChildPreferencesState()
    data class Error(val throwable: Throwable) : ChildPreferencesState()
    data class ErrorMessage(val stringRes: Int) : ChildPreferencesState()

    sealed class UpdatePreferences : ChildPreferencesState() {
        /**
         * enabled is the value that the reducer applies to alertPreference on the current
         * preferences.
         */
        data class Loading(val alertPreference: AlertPreference, val enabled: Boolean) : UpdatePreferences()
        /**
         * The reducer takes the preferences on success from this user.
         */
        data class Success(val user: User) : UpdatePreferences()
        data class Error(val error: Throwable, val enabled: Boolean) : UpdatePreferences()
    }
}
