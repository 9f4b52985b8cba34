/*
 * Sealed set of actions for the trade confirmations flow; loading the list and fetching a document
 * URL both take a nullable card id and an invest account id, and the URL request also names a file
 * key.
 */
package me.greenlight.domain.invest.trade_confirmations

import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.refresh.invest.InvestSegmentEventAction

sealed class TradeConfirmationsAction : BaseAction() {
    object Navigated : TradeConfirmationsAction()
    object Noop : TradeConfirmationsAction()
    data class TradeConfirmationsList(val cardId: Int?, val investAccountId: String): TradeConfirmationsAction()
    data class AdapterItemClicked(val state: TradeConfirmationsState) : TradeConfirmationsAction()
    data class DocumentsUrl(val cardId: Int?, val investAccountId: String, val fileKey: String): TradeConfirmationsAction()
    /**
     * Also implements InvestSegmentEventAction, so isParentInvest overrides that interface's
     * property.
     */
    data class LogTradeConfirmationsClicked(val docType: String, val docName: String, override val isParentInvest: Boolean) : TradeConfirmationsAction(), InvestSegmentEventAction
}
