/*
 * Lists every state the trade confirmations model can produce: errors, no-op markers, loaded
 * details, document URLs, item clicks and a logging marker. The nested Error classes extend the
 * root state directly, not their sealed parent. As a result, a check for TradeConfirmationsDetails
 * or DocumentUrl matches only its Success case.
 */
package me.greenlight.domain.invest.trade_confirmations

import androidx.annotation.StringRes
import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.invest.TaxDocumentUrlResponse
import me.greenlight.platform.core.data.invest.TradeConfirmationsResponse

sealed class TradeConfirmationsState : BaseState() {
    data class Error(val throwable: Throwable) : TradeConfirmationsState()
    data class ErrorMessage(@StringRes val stringRes: Int) : TradeConfirmationsState()
    object Navigated : TradeConfirmationsState()
    object Noop : TradeConfirmationsState()
    object GenericError : TradeConfirmationsState()
    sealed class TradeConfirmationsDetails : TradeConfirmationsState() {

        data class Error(val throwble: Throwable) : TradeConfirmationsState()
        data class Success(val tradeConfirmationsDetails: TradeConfirmationsResponse) : TradeConfirmationsDetails()
    }

    sealed class DocumentUrl : TradeConfirmationsState() {

        data class Error(val t: Throwable) : TradeConfirmationsState()
        data class Success(val documentUrl: TaxDocumentUrlResponse) : DocumentUrl()
    }
    data class TradeDocumentItemClick(val document: TradeConfirmationsResponse.TradeConfirmations) : TradeConfirmationsState()
    object LogTradeConfirmationsClicked : TradeConfirmationsState()
}
