/*
 * Wraps the possible results of trade confirmation requests (the confirmations list, a document
 * URL response, or an error message) so that a consumer can branch on one sealed type.
 */
package me.greenlight.invest.tradeconfirmations

import me.greenlight.platform.core.data.invest.TaxDocumentUrlResponse
import me.greenlight.platform.core.data.invest.TradeConfirmationsResponse

sealed class TradeConfirmationsDataModel {
    data class TradeConfirmations(
        val tradeConfirmationsDetails: TradeConfirmationsResponse,
    ) : TradeConfirmationsDataModel()

    data class DocumentUrl(val documentUrl: TaxDocumentUrlResponse) : TradeConfirmationsDataModel()

    data class Error(
        val error: String
    ) : TradeConfirmationsDataModel()
}
