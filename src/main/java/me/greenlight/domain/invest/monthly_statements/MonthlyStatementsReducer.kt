/*
 * Turns each incoming state into a push on a subject held by the ui model instead of building a
 * new model, so the view sees changes only through those subjects. The same previousModel instance
 * is always returned. Only the two Success states emit anything, and every other state leaves the
 * model untouched.
 */
package me.greenlight.domain.invest.monthly_statements

import io.reactivex.functions.BiFunction

class MonthlyStatementsReducer : BiFunction<MonthlyStatementsUiModel, MonthlyStatementsState, MonthlyStatementsUiModel> {

    override fun apply(previousModel: MonthlyStatementsUiModel, state: MonthlyStatementsState): MonthlyStatementsUiModel {
        // MonthlyStatementDetails.Error and DocumentUrl.Error extend MonthlyStatementsState
        // directly rather than their enclosing group, so each is matched by its own is-check.
        when (state) {
            MonthlyStatementsState.Navigated -> {
                // Do Nothing
            }
            is MonthlyStatementsState.MonthlyStatementDetails.Success -> {
                previousModel.monthlyStatementDetails.onNext(MonthlyStatementsDataModel.MonthlyStatements(state.monthlyStatementsDetails))
            }
            is MonthlyStatementsState.MonthlyStatementDetails.Error -> {
                // Do Nothing
            }
            is MonthlyStatementsState.DocumentUrl.Success -> {
                previousModel.documentUrl.onNext(MonthlyStatementsDataModel.DocumentUrl(state.documentUrl))
            }
            is MonthlyStatementsState.DocumentUrl.Error, is MonthlyStatementsState.MonthlyDocumentItemClick, is MonthlyStatementsState.Error, is MonthlyStatementsState.ErrorMessage, is MonthlyStatementsState.LogMonthlyStatementsClicked, MonthlyStatementsState.Noop, MonthlyStatementsState.GenericError -> {
                // Do Nothing
            }
        }
        // Returning the same instance keeps the subjects, which the presenter subscribed to,
        // unchanged across states.
        return previousModel
    }

    companion object {
        private const val TAG = "MonthlyStatementsReducer"
    }
}
