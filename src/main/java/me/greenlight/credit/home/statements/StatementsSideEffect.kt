/*
 * Defines one-off effects for the statements screen: show a PDF, open a statement's detail, or
 * show or hide loading.
 */
package me.greenlight.credit.home.statements

import me.greenlight.platform.core.data.statement.StatementDocument

sealed class StatementsSideEffect {
    data class ShowStatementPdf(
        val title: String,
        val statementDocument: StatementDocument,
    ) : StatementsSideEffect()
    /**
     * Carries the list's CreditStatement, whereas ShowStatementPdf carries a StatementDocument.
     */
    data class NavigateToStatementDetail(val statementDocument: CreditStatement) : StatementsSideEffect()
    object ShowLoading : StatementsSideEffect()
    object HideLoading : StatementsSideEffect()
}
