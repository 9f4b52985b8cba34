/*
 * Folds each new state into the UiModel, but every state branch returns the previous model
 * unchanged, so the UiModel stays at its default with loading false.
 */
package me.greenlight.app.refresh.child.card.pin

import io.reactivex.functions.BiFunction

class SetCardPinReducer : BiFunction<SetCardPinUiModel, SetCardPinState, SetCardPinUiModel> {
    override fun apply(previousModel: SetCardPinUiModel, state: SetCardPinState): SetCardPinUiModel = when (state) {
        is SetCardPinState.Navigated,
        is SetCardPinState.Noop -> previousModel
        else -> previousModel
    }

    companion object {
        private val TAG: String = SetCardPinReducer::class.java.simpleName
    }
}
