/*
 * The closed set of actions for the trade confirmations screen, each carrying only what its
 * handler needs: an account id and optional card id to list documents, plus a file key to request
 * one document's URL.
 */
package me.greenlight.invest.tradeconfirmations

import me.greenlight.invest.utils.InvestSegmentEventAction
import me.greenlight.platform.arch.legacy.base.BaseAction

sealed class TradeConfirmationsAction : BaseAction() {
    object Noop : TradeConfirmationsAction()
    object Navigated : TradeConfirmationsAction()
    data class TradeConfirmationsList(val cardId: Int?, val investAccountId: String) : TradeConfirmationsAction()
    data class AdapterItemClicked(val state: TradeConfirmationsState) : TradeConfirmationsAction()
    data class DocumentsUrl(val cardId: Int?, val investAccountId: String, val fileKey: String) : TradeConfirmationsAction()
    /**
     * Also an InvestSegmentEventAction, so its constructor supplies the overridden isParentInvest.
     */
    data class LogTradeConfirmationsClicked(
            val docType: String,
            val docName: String,
            override val isParentInvest: Boolean
    ) : TradeConfirmationsAction(), InvestSegmentEventAction

}
