/*
 * Folds each emitted state into the ui model, and currently returns the previous model unchanged
 * for every state, so loading and all other fields keep their values.
 */
package me.greenlight.app.refresh.gift.redeem.child

import io.reactivex.functions.BiFunction

class ChildRedeemGiftReducer :
        BiFunction<ChildRedeemGiftUiModel, ChildRedeemGiftState, ChildRedeemGiftUiModel> {

    override fun apply(previousModel: ChildRedeemGiftUiModel, state: ChildRedeemGiftState): ChildRedeemGiftUiModel {
        // Five states share an empty branch, and the else branch covers GenericError, Error and
        // ErrorMessage with the same result.
        when (state) {
            ChildRedeemGiftState.Navigated,
            ChildRedeemGiftState.Noop,
            ChildRedeemGiftState.OpenHelp,
            ChildRedeemGiftState.Started,
            ChildRedeemGiftState.Finished -> {
            }
            else -> {}
        }
        return previousModel
    }

    companion object {
        private val TAG = ChildRedeemGiftReducer::class.java.simpleName
    }
}
