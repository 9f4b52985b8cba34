/*
 * Produces the next preferences UI model from the previous model and an incoming state. A
 * preference toggle is applied as soon as Loading arrives. Success replaces the preferences with
 * those of the returned user, and Error only clears the loading flag. States with empty branches
 * return the previous model unchanged.
 */
package me.greenlight.app.refresh.child.preferences

import io.reactivex.functions.BiFunction

class ChildPreferencesReducer :
    BiFunction<ChildPreferencesUiModel, ChildPreferencesState, ChildPreferencesUiModel> {
    override fun apply(
        previousModel: ChildPreferencesUiModel,
        state: ChildPreferencesState
    ): ChildPreferencesUiModel {
        // Starting from previousModel means that Noop, Navigated and the three top-level error
        // states return the same instance.
        var newModel: ChildPreferencesUiModel = previousModel
        when (state) {
            is ChildPreferencesState.Noop -> {
            }
            is ChildPreferencesState.Navigated -> {
            }
            is ChildPreferencesState.SetPreferences -> {
                // This is the only branch that sets shouldNotifyDataModel to true; the copies made
                // in other branches keep whatever value it already had.
                newModel = previousModel.copy(
                    preferences = state.userPreferences, shouldNotifyDataModel = true
                )
            }
            is ChildPreferencesState.UpdatePreferences.Loading -> {
                // When preferences is null, the toggle cannot be applied and the model is returned
                // unchanged, including its loading flag.
                previousModel.preferences?.let { preferences ->
                    newModel = previousModel.copy(
                        loading = true,
                        preferences = state.alertPreference.apply(preferences, state.enabled)
                    )
                }
            }
            is ChildPreferencesState.UpdatePreferences.Error -> {
                // Preferences keep the toggled value set by Loading; the enabled field carried by
                // this state is not read here.
                newModel = previousModel.copy(loading = false)
            }
            is ChildPreferencesState.UpdatePreferences.Success -> {
                newModel = previousModel.copy(preferences = state.user.preferences(), loading = false)
            }
            is ChildPreferencesState.ErrorMessage -> {
            }
            is ChildPreferencesState.Error -> {
            }
            is ChildPreferencesState.GenericError -> {
            }
        }
        return newModel
    }

    companion object {
        private val TAG = ChildPreferencesReducer::class.java.simpleName
    }
}
