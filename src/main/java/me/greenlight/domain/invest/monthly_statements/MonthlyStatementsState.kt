/*
 * Sealed set of states the model emits and MonthlyStatementsReducer consumes. Loading statement
 * details and fetching a document URL each have a Success/Error pair, alongside events for item
 * clicks, logging, navigation, errors and a Noop. Only the two Success types carry data that the
 * reducer passes on to the view.
 */
package me.greenlight.domain.invest.monthly_statements

import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.invest.MonthlyStatementResponse
import me.greenlight.platform.core.data.invest.TaxDocumentUrlResponse

sealed class MonthlyStatementsState : BaseState() {

    sealed class MonthlyStatementDetails : MonthlyStatementsState() {

        data class Success(val monthlyStatementsDetails: MonthlyStatementResponse) : MonthlyStatementDetails()

        /**
         * Extends MonthlyStatementsState, not MonthlyStatementDetails, so a check for the
         * enclosing group does not match it; DocumentUrl.Error below is declared the same way.
         */
        data class Error(val throwble: Throwable) : MonthlyStatementsState()
    }

    data class MonthlyDocumentItemClick(val document: MonthlyStatementResponse.MonthlyStatement) : MonthlyStatementsState()

    data class ErrorMessage(val stringRes: Int) : MonthlyStatementsState()

    data class Error(val throwable: Throwable) : MonthlyStatementsState()

    object LogMonthlyStatementsClicked : MonthlyStatementsState()

    object GenericError : MonthlyStatementsState()

    sealed class DocumentUrl : MonthlyStatementsState() {

        data class
        Success(val documentUrl: TaxDocumentUrlResponse) : DocumentUrl()

        data class Error(val t: Throwable) : MonthlyStatementsState()
    }

    object Navigated : MonthlyStatementsState()

    object Noop : MonthlyStatementsState()
}
