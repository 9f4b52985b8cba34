/*
 * Lists trade confirmation documents, each given by a file key and name.
 */
package me.greenlight.platform.core.data.invest

data class TradeConfirmationsResponse(
        val tradeConfirmationList: List<TradeConfirmations>
) {
    data class TradeConfirmations(
            val fileKey: String,
            val name: String
    )
}
