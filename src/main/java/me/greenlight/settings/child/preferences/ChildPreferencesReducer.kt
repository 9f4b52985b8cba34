/*
 * Turns the previous ChildPreferencesUiModel and the latest ChildPreferencesState into the next
 * model, as an RxJava BiFunction. An update Loading applies the chosen AlertPreference to the
 * current preferences at once and sets updating. If preferences are still null, the model comes
 * back untouched and updating stays false. Success then takes the returned user's preferences, and
 * Error only clears updating, keeping the preferences as Loading left them.
 */
package me.greenlight.settings.child.preferences

import io.reactivex.functions.BiFunction

class ChildPreferencesReducer :
    BiFunction<ChildPreferencesUiModel, ChildPreferencesState, ChildPreferencesUiModel> {

    override fun apply(
        previousModel: ChildPreferencesUiModel,
        state: ChildPreferencesState
    ): ChildPreferencesUiModel {
        // Starting from the previous instance means Noop, Navigated, the three top-level error
        // states and any other state return that same model.
        var updatedModel = previousModel
        when (state) {
            is ChildPreferencesState.Navigated,
            is ChildPreferencesState.Noop -> {
            }
            is ChildPreferencesState.UpdatePreferences.Success -> {
                updatedModel = previousModel.copy(
                    preferences = state.user.preferences,
                    updating = false
                )
            }
            is ChildPreferencesState.UpdatePreferences.Error -> {
                updatedModel = previousModel.copy(updating = false)
            }
            is ChildPreferencesState.UpdatePreferences.Loading -> updatedModel = previousModel.preferences?.let { preferences ->
                previousModel.copy(
                    preferences = state.alertPreference.apply(
                        preferences,
                        state.enabled
                    ),
                    updating = true
                )
            } ?: previousModel
            is ChildPreferencesState.SetPreferences -> {
                // update subjects
                previousModel.childChoreRemindersDataModel.onNext(
                    ChildPreferencesDataModel.ChildChoreRemindersDataModel(
                        state.isChildChoresFeatureToggleEnabled
                    )
                )

                // The chore toggle reaches the subject before this copy. Copy shares the subject,
                // so its subscribers see the value whichever model they hold. ready becomes true
                // even when userPreferences is null.
                updatedModel = previousModel.copy(
                    preferences = state.userPreferences, ready = true
                )
            }
            else -> {
            }
        }
        return updatedModel
    }

    companion object {
        private const val TAG = "ChildPreferencesReducer"
    }
}
