/*
 * Folds each state into the ui model. Every branch returns the previous model unchanged, so no
 * state ever changes loading.
 */
package me.greenlight.settings.child.invite

import io.reactivex.functions.BiFunction

class InviteChildReducer : BiFunction<InviteChildUiModel, InviteChildState, InviteChildUiModel> {

    companion object {
        private const val TAG = "InviteChildReducer"
    }

    override fun apply(
        previousModel: InviteChildUiModel,
        state: InviteChildState
    ): InviteChildUiModel {
        return when (state) {
            InviteChildState.Noop, InviteChildState.Navigated -> previousModel
            else -> previousModel
        }
    }
}
