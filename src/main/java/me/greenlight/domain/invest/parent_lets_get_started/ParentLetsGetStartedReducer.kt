/*
 * Folds each new state into the UI model, but the state is ignored here, so the previous model is
 * returned unchanged.
 */
package me.greenlight.domain.invest.parent_lets_get_started

import io.reactivex.functions.BiFunction

class ParentLetsGetStartedReducer : BiFunction<ParentLetsGetStartedUiModel, ParentLetsGetStartedState, ParentLetsGetStartedUiModel> {
    override fun apply(previousModel: ParentLetsGetStartedUiModel, state: ParentLetsGetStartedState): ParentLetsGetStartedUiModel {

        return previousModel
    }
}
