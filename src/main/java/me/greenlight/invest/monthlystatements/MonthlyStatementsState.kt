/*
 * Models the outcomes the monthly-statements flow can emit: results for the statement list and for
 * a document URL, navigation and item-click events, an analytics click, a no-op, and three kinds
 * of error. Every subtype extends BaseState, so all of them travel through the same legacy state
 * pipeline.
 */
package me.greenlight.invest.monthlystatements

import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.invest.MonthlyStatementResponse
import me.greenlight.platform.core.data.invest.TaxDocumentUrlResponse

sealed class MonthlyStatementsState : BaseState() {
    data class Error(val throwable: Throwable) : MonthlyStatementsState()
    /**
     * Carries an integer string resource id rather than display text.
     */
    data class ErrorMessage(val stringRes: Int) : MonthlyStatementsState()
    object Navigated : MonthlyStatementsState()
    object GenericError : MonthlyStatementsState()
    object Noop : MonthlyStatementsState()
    object LogMonthlyStatementsClicked : MonthlyStatementsState()
    /**
     * Carries the tapped statement so that a consumer can act on that exact item.
     */
    data class MonthlyDocumentItemClick(val document: MonthlyStatementResponse.MonthlyStatement) : MonthlyStatementsState()

    sealed class MonthlyStatementDetails : MonthlyStatementsState() {
        data class Success(val monthlyStatementsDetails: MonthlyStatementResponse) : MonthlyStatementDetails()
        data class Error(val throwble: Throwable) : MonthlyStatementsState()
    }

    sealed class DocumentUrl : MonthlyStatementsState() {
        data class Success(val documentUrl: TaxDocumentUrlResponse) : DocumentUrl()
        data class Error(val t: Throwable) : MonthlyStatementsState()
    }
}
