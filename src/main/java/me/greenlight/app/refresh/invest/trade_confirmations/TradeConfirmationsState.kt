/*
 * Lists every state the trade confirmations model can reach, from data-free markers to the results
 * of the details and document URL requests. The nested Error classes extend
 * TradeConfirmationsState directly, not their enclosing sealed class, so a check against
 * TradeConfirmationsDetails or DocumentUrl matches only its Success.
 */
package me.greenlight.app.refresh.invest.trade_confirmations

import me.greenlight.platform.core.data.invest.TaxDocumentUrlResponse
import me.greenlight.platform.core.data.invest.TradeConfirmationsResponse
import me.greenlight.arch.base.BaseState

sealed class TradeConfirmationsState : BaseState() {
    object Navigated : TradeConfirmationsState()
    object Noop : TradeConfirmationsState()
    object GenericError : TradeConfirmationsState()
    data class Error(val throwable: Throwable) : TradeConfirmationsState()
    data class ErrorMessage(val stringRes: Int) : TradeConfirmationsState()

    data class TradeDocumentItemClick(val document: TradeConfirmationsResponse.TradeConfirmations) : TradeConfirmationsState()

    sealed class TradeConfirmationsDetails : TradeConfirmationsState() {
        data class Success(val tradeConfirmationsDetails: TradeConfirmationsResponse) : TradeConfirmationsDetails()
        data class Error(val throwble: Throwable) : TradeConfirmationsState()
    }

    sealed class DocumentUrl : TradeConfirmationsState() {
        data class Success(val documentUrl: TaxDocumentUrlResponse) : DocumentUrl()
        data class Error(val t: Throwable) : TradeConfirmationsState()
    }
}
