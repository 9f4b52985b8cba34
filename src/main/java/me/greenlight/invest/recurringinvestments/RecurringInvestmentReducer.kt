/*
 * Folds each new state into the model as an RxJava BiFunction.
 */
package me.greenlight.invest.recurringinvestments

import io.reactivex.functions.BiFunction

class RecurringInvestmentReducer : BiFunction<RecurringInvestmentModel, RecurringInvestmentState, RecurringInvestmentModel> {

    override fun apply(
        previousModel: RecurringInvestmentModel,
        state: RecurringInvestmentState
    ): RecurringInvestmentModel {

        // The state is ignored and the previous model is returned unchanged.
        return previousModel
    }

}
