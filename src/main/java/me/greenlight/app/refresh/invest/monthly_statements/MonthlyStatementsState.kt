/*
 * Sealed hierarchy of the states the reducer consumes. It covers load outcomes for statement
 * details and document URLs, item clicks, errors, navigation and a no-op.
 */
package me.greenlight.app.refresh.invest.monthly_statements

import me.greenlight.platform.core.data.invest.MonthlyStatementResponse
import me.greenlight.platform.core.data.invest.TaxDocumentUrlResponse
import me.greenlight.arch.base.BaseState

/**
 * The state of our model.
 */
sealed class MonthlyStatementsState : BaseState() {

    /**
     * Only `Success` extends this group. The nested `Error` extends `MonthlyStatementsState`
     * directly, so an `is MonthlyStatementDetails` check matches `Success` alone, and the reducer
     * names each `Error` separately.
     */
    sealed class MonthlyStatementDetails : MonthlyStatementsState() {
        data class Success(val monthlyStatementsDetails: MonthlyStatementResponse) : MonthlyStatementDetails()
        data class Error(val throwble: Throwable) : MonthlyStatementsState()
    }

    sealed class DocumentUrl : MonthlyStatementsState() {
        data class Success(val documentUrl: TaxDocumentUrlResponse) : DocumentUrl()
        data class Error(val t: Throwable) : MonthlyStatementsState()
    }

    data class MonthlyDocumentItemClick(val document: MonthlyStatementResponse.MonthlyStatement) : MonthlyStatementsState()
    data class Error(val throwable: Throwable) : MonthlyStatementsState()
    data class ErrorMessage(val stringRes: Int) : MonthlyStatementsState()

    /**
     * These are singletons, matched in the reducer by value without `is`.
     */
    object Navigated : MonthlyStatementsState()
    object GenericError : MonthlyStatementsState()
    object Noop : MonthlyStatementsState()
}
