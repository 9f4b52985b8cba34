package me.greenlight.settings.child.enableapp

import io.reactivex.functions.BiFunction

/**
 * The signature fits RxJava's scan: the accumulated UI model plus the next state yields the next
 * model.
 */
class EnableAppReducer : BiFunction<EnableAppUiModel, EnableAppState, EnableAppUiModel> {
    override fun apply(
        previousModel: EnableAppUiModel,
        state: EnableAppState
    ): EnableAppUiModel {
        // No state changes the UI model; the previous one is returned as is.
        when (state) {
            EnableAppState.Noop -> {}
            EnableAppState.Navigated -> {}
            else -> {}
        }
        return previousModel

    }

}
