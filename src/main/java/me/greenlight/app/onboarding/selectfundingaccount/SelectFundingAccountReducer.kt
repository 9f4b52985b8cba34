/*
 * Folds each incoming screen state into the UI model the view renders, as a BiFunction from the
 * previous model and a state to the next model.
 */
package me.greenlight.app.onboarding.selectfundingaccount

import io.reactivex.functions.BiFunction

class SelectFundingAccountReducer : BiFunction<SelectFundingAccountUiModel, SelectFundingAccountState, SelectFundingAccountUiModel> {

    companion object {
        private val TAG: String = SelectFundingAccountReducer::class.java.simpleName
    }

    override fun apply(
        previousModel: SelectFundingAccountUiModel,
        state: SelectFundingAccountState
    ): SelectFundingAccountUiModel {
        // Only MinLoadAmounts changes the model, replacing both minimums at once; every other
        // state returns the previous model unchanged, so the loading flag is never changed here.
        return when (state) {
            is SelectFundingAccountState.Navigated -> previousModel
            is SelectFundingAccountState.Noop -> previousModel
            is SelectFundingAccountState.MinLoadAmounts -> previousModel.copy(
                minAchLoadAmount = state.minAchLoadAmount,
                minDebitLoadAmount = state.minDebitLoadAmount
            )
            else -> previousModel
        }
    }
}
