/*
 * Sealed set of states the trade-confirmations model hands to the reducer. It holds plain markers,
 * three error forms, success and error results for loading confirmation details and for loading a
 * document URL, a document item click and a logged click.
 */
package me.greenlight.invest.tradeconfirmations

import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.invest.TaxDocumentUrlResponse
import me.greenlight.platform.core.data.invest.TradeConfirmationsResponse

sealed class TradeConfirmationsState: BaseState() {
  object Noop: TradeConfirmationsState()
  object Navigated: TradeConfirmationsState()

  data class ErrorMessage(val stringRes: Int): TradeConfirmationsState()
  object GenericError : TradeConfirmationsState()
  data class Error(val throwable: Throwable) : TradeConfirmationsState()

  sealed class TradeConfirmationsDetails : TradeConfirmationsState() {
    data class Success(
        val tradeConfirmationsDetails: TradeConfirmationsResponse
    ) : TradeConfirmationsDetails()

    /**
     * The reducer matches this as TradeConfirmationsDetails.Error and ignores it, as it does
     * DocumentUrl.Error; only the Success variants carry data into the UI model.
     */
    data class Error(val throwble: Throwable) : TradeConfirmationsState()
  }

  sealed class DocumentUrl: TradeConfirmationsState() {
    data class Success(val documentUrl: TaxDocumentUrlResponse): DocumentUrl()
    data class Error(val t: Throwable): TradeConfirmationsState()
  }

  data class TradeDocumentItemClick(val document: TradeConfirmationsResponse.TradeConfirmations): TradeConfirmationsState()

  object LogTradeConfirmationsClicked: TradeConfirmationsState()
}
