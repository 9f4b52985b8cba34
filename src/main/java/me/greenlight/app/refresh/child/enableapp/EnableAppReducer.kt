/*
 * Reducer that folds enable-app states into the UI model.
 */
package me.greenlight.app.refresh.child.enableapp

import io.reactivex.functions.BiFunction

class EnableAppReducer : BiFunction<EnableAppUiModel, EnableAppState, EnableAppUiModel> {
    /**
     * Every state, including Navigated and Noop, returns the previous model unchanged.
     */
    override fun apply(previousModel: EnableAppUiModel, state: EnableAppState): EnableAppUiModel {
        return when (state) {
            EnableAppState.Navigated -> { previousModel }
            EnableAppState.Noop -> { previousModel }
            else -> previousModel
        }
    }
}
