/*
 * Holds one real-time fund quote as an immutable data class: bid and ask with sizes and exchanges,
 * last trade, open, close, prior close, high, low, volume, trade count, market condition and a
 * Change.
 */
package me.greenlight.platform.core.data.invest

import androidx.annotation.Keep
import me.greenlight.platform.core.data.Change
import me.greenlight.platform.core.data.UnitNanoValue

/**
 * Keep stops code shrinking from removing or renaming the class, so its field names stay as
 * declared.
 */
@Keep
data class FundRealTimeQuoteResponse(
    val bid: UnitNanoValue,
    val ask: UnitNanoValue,
    val timeOffset: Long,
    val volume: Long,
    val askSize: Long,
    val bidSize: Long,
    val lastTradeExchange: String,
    val bestBidExchange: String,
    val bestAskExchange: String,
    val lastTrade: UnitNanoValue,
    val lastTradeSize: Int,
    val open: UnitNanoValue,
    val close: UnitNanoValue,
    val priorClose: UnitNanoValue,
    val high: UnitNanoValue,
    val low: UnitNanoValue,
    val marketCondition: String,
    val tradeCount: Long,
    val change: Change
) {
    /**
     * An empty companion object gives companion extension functions a receiver.
     */
    companion object
}
