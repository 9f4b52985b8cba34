/*
 * Folds each ChildRedeemGiftState into the ui model for the ViewModel; every branch returns
 * previousModel unchanged, so no state alters what is rendered.
 */
package me.greenlight.gift.redeem.child

import io.reactivex.functions.BiFunction

class ChildRedeemGiftReducer : BiFunction<ChildRedeemGiftUiModel, ChildRedeemGiftState, ChildRedeemGiftUiModel> {

    @Suppress("unused")
    companion object {
        private const val TAG = "ChildRedeemGiftReducer"
    }

    override fun apply(
        previousModel: ChildRedeemGiftUiModel,
        state: ChildRedeemGiftState
    ): ChildRedeemGiftUiModel {
        // else is needed because Error, GenericError and ErrorMessage have no branch; to let a
        // state change the screen, return a changed copy of previousModel in its branch.
        return when (state) {
            ChildRedeemGiftState.Noop -> {
                previousModel
            }
            ChildRedeemGiftState.Started -> {
                previousModel
            }
            ChildRedeemGiftState.Finished -> {
                previousModel
            }
            ChildRedeemGiftState.OpenHelp -> {
                previousModel
            }
            ChildRedeemGiftState.Navigated -> {
                previousModel
            }
            else -> previousModel
        }
    }
}
