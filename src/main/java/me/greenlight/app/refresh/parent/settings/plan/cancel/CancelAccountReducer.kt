/*
 * Reducer that returns the previous ui model unchanged for every state, so CancelAccountUiModel
 * never changes through it.
 */
package me.greenlight.app.refresh.parent.settings.plan.cancel

import io.reactivex.functions.BiFunction

class CancelAccountReducer : BiFunction<CancelAccountUiModel, CancelAccountState, CancelAccountUiModel> {
    override fun apply(
        previousModel: CancelAccountUiModel,
        state: CancelAccountState
    ): CancelAccountUiModel {
        return previousModel
    }

    companion object {
        private val TAG = CancelAccountReducer::class.java.simpleName
    }
}
