/*
 * Folds cash-to-invest states into the UI model. Every branch returns the previous model
 * unchanged, so no state alters loading.
 */
package me.greenlight.app.refresh.invest.cash_to_invest

import io.reactivex.functions.BiFunction

class CashToInvestReducer : BiFunction<CashToInvestUiModel, CashToInvestState, CashToInvestUiModel> {
    override fun apply(
        previousModel: CashToInvestUiModel,
        state: CashToInvestState
    ) = when (state) {
        is CashToInvestState.MoveMoneyIn -> previousModel

        is CashToInvestState.MoveMoneyOut -> previousModel

        is CashToInvestState.InfoClicked -> previousModel

        is CashToInvestState.CancelClicked -> previousModel

        is CashToInvestState.Navigated -> previousModel

        is CashToInvestState.Noop -> previousModel
    }
}
