/*
 * Combines the previous pause account UI model with each new state. Every state, including Noop
 * and Navigated, returns the previous model unchanged.
 */
package me.greenlight.plan.pause

import io.reactivex.functions.BiFunction

class PauseAccountReducer : BiFunction<PauseAccountUiModel, PauseAccountState, PauseAccountUiModel> {

    override fun apply(previousModel: PauseAccountUiModel, state: PauseAccountState): PauseAccountUiModel =
        when (state) {
            is PauseAccountState.Noop -> previousModel
            is PauseAccountState.Navigated -> previousModel
            else -> previousModel
        }

    companion object {
        private val TAG: String = PauseAccountReducer::class.java.simpleName
    }
}
