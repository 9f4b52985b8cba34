/*
 * Folds each new state into the UI model. Every state listed leaves the previous model unchanged.
 */
package me.greenlight.gift.redeem.parent

import io.reactivex.functions.BiFunction

/** Reduces the ParentRedeemGiftState and ParentRedeemGiftUiModel into a ParentRedeemGiftUiModel. */
class ParentRedeemGiftReducer :
    BiFunction<ParentRedeemGiftUiModel, ParentRedeemGiftState, ParentRedeemGiftUiModel> {

    companion object {
        private const val TAG = "ParentRedeemGiftReducer"
    }

    override fun apply(
        previousModel: ParentRedeemGiftUiModel,
        state: ParentRedeemGiftState
    ): ParentRedeemGiftUiModel {
        // As an expression without an else branch, this when must cover every state subtype, so
        // adding a state means adding a branch here or compilation fails. Object states are
        // matched by equality, the others by type.
        return when (state) {
            is ParentRedeemGiftState.Navigated,
            ParentRedeemGiftState.Noop,
            ParentRedeemGiftState.OpenHelp,
            is ParentRedeemGiftState.Started,
            is ParentRedeemGiftState.FetchGift.Loading,
            is ParentRedeemGiftState.FetchGift.Success,
            is ParentRedeemGiftState.FetchGift.Error,
            is ParentRedeemGiftState.RedeemGift.Loading,
            is ParentRedeemGiftState.RedeemGift.Success,
            is ParentRedeemGiftState.RedeemGift.Error,
            is ParentRedeemGiftState.RedeemGift.ValidationError,
            is ParentRedeemGiftState.ChildSelected,
            is ParentRedeemGiftState.ChildDropdownClicked,
            is ParentRedeemGiftState.Error,
            is ParentRedeemGiftState.ErrorMessage,
            ParentRedeemGiftState.GenericError -> {
                // No state changes the UI model, so any state followed by any other still yields
                // the initial model.
                previousModel
            }
        }
    }
}
