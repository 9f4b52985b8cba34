/*
 * Folds each incoming state into the previous UI model by pushing values into its subjects, rather
 * than building a new model. Only the two success states emit anything. Every other state leaves
 * the model untouched.
 */
package me.greenlight.app.refresh.invest.monthly_statements

import me.greenlight.app.util.exhaustive
import io.reactivex.functions.BiFunction

class MonthlyStatementsReducer : BiFunction<MonthlyStatementsUiModel, MonthlyStatementsState, MonthlyStatementsUiModel> {
    companion object {
        private val TAG = MonthlyStatementsReducer::class.java.simpleName
    }

    override fun apply(previousModel: MonthlyStatementsUiModel, state: MonthlyStatementsState): MonthlyStatementsUiModel {
        // `.exhaustive` makes this `when` an expression, so every subclass must be listed. Adding
        // a new state without a branch here fails to compile.
        when (state) {
            MonthlyStatementsState.GenericError,
            MonthlyStatementsState.Noop,
            MonthlyStatementsState.Navigated,
            is MonthlyStatementsState.ErrorMessage,
            is MonthlyStatementsState.Error,
            is MonthlyStatementsState.MonthlyDocumentItemClick,
            is MonthlyStatementsState.DocumentUrl.Error,
            is MonthlyStatementsState.MonthlyStatementDetails.Error -> {
                // Nothing to modify
            }
            is MonthlyStatementsState.MonthlyStatementDetails.Success -> {
                previousModel.monthlyStatementDetails.onNext(MonthlyStatementsDataModel.MonthlyStatements(state.monthlyStatementsDetails))
            }
            is MonthlyStatementsState.DocumentUrl.Success -> {
                previousModel.documentUrl.onNext(MonthlyStatementsDataModel.DocumentUrl(state.documentUrl))
            }
        }.exhaustive

        // Returns the same instance, so subscribers to its subjects keep receiving the pushed
        // values.
        return previousModel
    }
}
