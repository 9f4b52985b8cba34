/*
 * Wraps a list of trade confirmation entries, each pairing a file key with a name.
 */
package me.greenlight.api.v1.response

data class TradeConfirmationsResponse (
    val tradeConfirmationList: List<TradeConfirmations>
){
    data class TradeConfirmations (
        val fileKey: String,
        val name: String
    )
}
