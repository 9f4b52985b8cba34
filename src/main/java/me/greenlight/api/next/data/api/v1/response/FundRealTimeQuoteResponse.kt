/*
 * Holds one real-time fund quote: bid, ask, trade and session prices as UnitNanoValue, with sizes,
 * volume, trade count, exchange names and a Change.
 */
package me.greenlight.api.next.data.api.v1.response

/**
 * All nineteen properties are non-null with no defaults, so each must be supplied.
 */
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
)
