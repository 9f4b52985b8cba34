/*
 * Folds each GiveState into the next GiveUiModel. Only Start changes it, replacing givingRule even
 * with null; every other state returns the previous model unchanged.
 */
package me.greenlight.app.refresh.give

import io.reactivex.functions.BiFunction

internal class GiveReducer : BiFunction<GiveUiModel, GiveState, GiveUiModel> {

    override fun apply(previousModel: GiveUiModel, state: GiveState): GiveUiModel {
        return when (state) {
            GiveState.Noop -> previousModel
            GiveState.Navigated -> previousModel
            is GiveState.Start -> previousModel.copy(
                givingRule = state.givingRule
            )
            else -> previousModel
        }
    }

    companion object {
        private val TAG = GiveReducer::class.java.simpleName
    }
}
