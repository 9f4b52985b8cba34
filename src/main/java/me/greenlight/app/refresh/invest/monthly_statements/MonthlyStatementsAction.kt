/*
 * Actions for the monthly statements screen: load a card's statement list, fetch a document URL by
 * card and file key, wrap an adapter click state, or signal Noop and Navigated without data.
 */
package me.greenlight.app.refresh.invest.monthly_statements

import me.greenlight.arch.base.BaseAction

sealed class MonthlyStatementsAction : BaseAction() {
    object Noop : MonthlyStatementsAction()
    data class MonthlyStatementsList(val cardId : Int) : MonthlyStatementsAction()
    data class DocumentsUrl(val cardId: Int, val fileKey : String) : MonthlyStatementsAction()
    data class AdapterItemClicked(val state: MonthlyStatementsState): MonthlyStatementsAction()
    object Navigated : MonthlyStatementsAction()

}
