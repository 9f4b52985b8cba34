/*
 * Carries data-layer results for trade confirmations: the confirmations list response, a document
 * URL response, or an error.
 */
package me.greenlight.app.refresh.invest.trade_confirmations

import me.greenlight.platform.core.data.invest.TaxDocumentUrlResponse
import me.greenlight.platform.core.data.invest.TradeConfirmationsResponse

sealed class TradeConfirmationsDataModel {

    data class TradeConfirmations(val tradeConfirmationsDetails: TradeConfirmationsResponse) :
        TradeConfirmationsDataModel()

    data class DocumentUrl(val documentUrl: TaxDocumentUrlResponse) :
        TradeConfirmationsDataModel()

    /**
     * Holds only a message string, without the original exception.
     */
    data class Error(val error: String) : TradeConfirmationsDataModel()
}
