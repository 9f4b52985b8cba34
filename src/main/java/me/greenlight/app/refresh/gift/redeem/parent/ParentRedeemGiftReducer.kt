/*
 * Reduces each ParentRedeemGiftState into a ParentRedeemGiftUiModel, taking the previous model and
 * the new state as a BiFunction. Every branch, including else, returns the previous model
 * unchanged, so no state alters the ui model here.
 */
package me.greenlight.app.refresh.gift.redeem.parent

import io.reactivex.functions.BiFunction

class ParentRedeemGiftReducer : BiFunction<ParentRedeemGiftUiModel, ParentRedeemGiftState, ParentRedeemGiftUiModel> {

	companion object {
		private val TAG = ParentRedeemGiftReducer::class.java.simpleName
	}

	override fun apply(previousModel: ParentRedeemGiftUiModel, state: ParentRedeemGiftState): ParentRedeemGiftUiModel {
		// The else branch returns the previous model for any state subtype not listed above.
		return when(state) {
			ParentRedeemGiftState.Noop -> previousModel
			ParentRedeemGiftState.OpenHelp -> previousModel
			ParentRedeemGiftState.Navigated -> previousModel
			is ParentRedeemGiftState.Started -> previousModel
			is ParentRedeemGiftState.FetchGift.Loading -> previousModel
			is ParentRedeemGiftState.FetchGift.Success -> previousModel
			is ParentRedeemGiftState.FetchGift.Error -> previousModel
			is ParentRedeemGiftState.RedeemGift.Loading -> previousModel
			is ParentRedeemGiftState.RedeemGift.Success -> previousModel
			is ParentRedeemGiftState.RedeemGift.Error -> previousModel
			is ParentRedeemGiftState.RedeemGift.ValidationError -> previousModel
			is ParentRedeemGiftState.ChildSelected -> previousModel
			is ParentRedeemGiftState.ChildDropdownClicked -> previousModel
		    else -> previousModel
		}
	}

}
