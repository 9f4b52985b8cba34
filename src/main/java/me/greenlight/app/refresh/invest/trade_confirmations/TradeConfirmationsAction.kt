/*
 * Holds the closed set of actions for the trade confirmations screen; the data-carrying cases hold
 * the card id and file key that requests need.
 */
package me.greenlight.app.refresh.invest.trade_confirmations

import me.greenlight.arch.base.BaseAction

sealed class TradeConfirmationsAction : BaseAction() {
    object Navigated : TradeConfirmationsAction()
    object Noop : TradeConfirmationsAction()
    data class TradeConfirmationsList(val cardId: Int) : TradeConfirmationsAction()

    data class DocumentsUrl(val cardId: Int, val fileKey: String) : TradeConfirmationsAction()
    /**
     * Wraps a state, such as the adapter's item click, so it can come back in as an action.
     */
    data class AdapterItemClicked(val state : TradeConfirmationsState) : TradeConfirmationsAction()
}
