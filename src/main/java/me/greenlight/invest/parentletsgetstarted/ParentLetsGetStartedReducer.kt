/*
 * Combines each new state with the previous UI model to form the next one. The state is ignored
 * and the previous model is returned unchanged.
 */
package me.greenlight.invest.parentletsgetstarted

import io.reactivex.functions.BiFunction

class ParentLetsGetStartedReducer :
    BiFunction<ParentLetsGetStartedUiModel, ParentLetsGetStartedState, ParentLetsGetStartedUiModel> {
    override fun apply(previousModel: ParentLetsGetStartedUiModel, state: ParentLetsGetStartedState): ParentLetsGetStartedUiModel {
        return previousModel
    }
}
