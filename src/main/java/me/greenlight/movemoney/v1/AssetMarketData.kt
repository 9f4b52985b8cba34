/*
 * Holds one market quote for an asset: bid and ask with their sizes and exchanges, the last trade,
 * and the session's open, close, prior close, high and low, plus a change value.
 */
package me.greenlight.movemoney.v1

import java.util.Date

import me.greenlight.platform.core.data.Change
import me.greenlight.platform.core.data.UnitNanoValue

/**
 * Bid, ask and volume are plain strings, while trade and session prices are UnitNanoValue, so
 * callers read the two groups differently.
 */
data class AssetMarketData(
        val bid: String,
        val ask: String,
        val datetime: Date,
        val volume: String,
        val askSize: Long,
        val bidSize: Long,
        val lastTradeExchange: String,
        val bestBidExchange: String,
        val bestAskExchange: String,
        val lastTrade: UnitNanoValue,
        val lastTradeSize:  Int,
        val open: UnitNanoValue,
        val close: UnitNanoValue,
        val priorClose: UnitNanoValue,
        val high: UnitNanoValue,
        val low: UnitNanoValue,
        val marketCondition: String,
        val tradeCount: Long,
        val change: Change
)
