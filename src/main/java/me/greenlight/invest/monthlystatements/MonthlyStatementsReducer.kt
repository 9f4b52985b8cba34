/*
 * Turns each new state into a UI update by pushing data into the previous UI model's subjects
 * rather than building a new model. Only the two success states emit; every other state is left
 * alone.
 */
package me.greenlight.invest.monthlystatements

import io.reactivex.functions.BiFunction
import me.greenlight.invest.monthlystatements.MonthlyStatementsState.*

class MonthlyStatementsReducer : BiFunction<MonthlyStatementsUiModel, MonthlyStatementsState, MonthlyStatementsUiModel> {
  override fun apply(previousModel: MonthlyStatementsUiModel, state: MonthlyStatementsState): MonthlyStatementsUiModel {
    when (state) {
      is LogMonthlyStatementsClicked -> { /* ignore */ }

      is MonthlyStatementDetails.Success -> previousModel.monthlyStatementDetails.onNext(
        MonthlyStatementsDataModel.MonthlyStatements(state.monthlyStatementsDetails)
      )
      is MonthlyStatementDetails.Error -> { /* ignore */ }

      is DocumentUrl.Success -> previousModel.documentUrl.onNext(MonthlyStatementsDataModel.DocumentUrl(state.documentUrl))
      is DocumentUrl.Error -> { /* ignore */ }
      is MonthlyDocumentItemClick -> { /* ignore */ }

      is ErrorMessage,
      GenericError -> { /* ignore */ }

      Navigated -> { /* ignore */ }

      Noop -> { /* ignore */ }

      is Error -> { /* ignore */ }
    }
    // The same instance comes back for every state, so the subjects and anything already
    // subscribed to them stay in place.
    return previousModel
  }
}
