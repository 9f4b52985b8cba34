/*
 * The closed set of actions for the monthly statements screen, each a BaseAction, so handlers can
 * match them exhaustively; some carry the card and invest account ids needed to request the
 * statement list or one document's URL by fileKey.
 */
package me.greenlight.domain.invest.monthly_statements

import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.refresh.invest.InvestSegmentEventAction

sealed class MonthlyStatementsAction : BaseAction() {

    object Noop : MonthlyStatementsAction()
    object Navigated : MonthlyStatementsAction()
    data class MonthlyStatementsList(val cardId: Int?, val investAccountId: String) :
        MonthlyStatementsAction()

    data class DocumentsUrl(val cardId: Int?, val investAccountId: String, val fileKey: String) :
        MonthlyStatementsAction()

    data class AdapterItemClicked(val state: MonthlyStatementsState) : MonthlyStatementsAction()

    /**
     * Also implements InvestSegmentEventAction by overriding isParentInvest from its constructor,
     * alongside the document type and name.
     */
    data class LogMonthlyStatementsClicked (
        val docType: String,
        val docName: String,
        override val isParentInvest: Boolean,
    ) : MonthlyStatementsAction(), InvestSegmentEventAction

}
