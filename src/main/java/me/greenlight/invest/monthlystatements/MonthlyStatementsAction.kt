/*
 * Defines the closed set of actions for the monthly statements screen, keyed by an optional card
 * id and an investment account id, plus two argument-free singletons.
 */
package me.greenlight.invest.monthlystatements

import me.greenlight.invest.utils.InvestSegmentEventAction
import me.greenlight.platform.arch.legacy.base.BaseAction

sealed class MonthlyStatementsAction : BaseAction() {

    data class MonthlyStatementsList(val cardId: Int?, val investAccountId: String) :
        MonthlyStatementsAction()

    /**
     * Adds fileKey to the same card and account identifiers to pick one document.
     */
    data class DocumentsUrl(
        val cardId: Int?,
        val investAccountId: String,
        val fileKey: String
    ) : MonthlyStatementsAction()

    data class AdapterItemClicked(val state: MonthlyStatementsState) : MonthlyStatementsAction()

    /**
     * Implementing InvestSegmentEventAction requires overriding isParentInvest.
     */
    data class LogMonthlyStatementsClicked(
        val docType: String,
        val docName: String,
        override val isParentInvest: Boolean
    ) : MonthlyStatementsAction(), InvestSegmentEventAction

    object Noop : MonthlyStatementsAction()

    object Navigated : MonthlyStatementsAction()
}
