/*
 * Combines each new state with the previous model by returning the previous model unchanged, so
 * state updates never alter the model.
 */
package me.greenlight.domain.invest.recurring_investments

import io.reactivex.functions.BiFunction

class RecurringInvestmentReducer : BiFunction<RecurringInvestmentModel, RecurringInvestmentState, RecurringInvestmentModel> {

    override fun apply(
        previousModel: RecurringInvestmentModel,
        state: RecurringInvestmentState
    ): RecurringInvestmentModel =
        previousModel

    companion object {
        private val TAG: String = RecurringInvestmentReducer::class.java.simpleName
    }

}
