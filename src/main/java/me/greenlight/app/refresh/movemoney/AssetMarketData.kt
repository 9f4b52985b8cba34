package me.greenlight.app.refresh.movemoney

import java.util.Date
import me.greenlight.api.next.data.api.v1.response.Change
import me.greenlight.api.next.data.api.v1.response.UnitNanoValue

/**
 * Quote and trading data for an asset.
 */
data class AssetMarketData(
    val bid : String,
    val ask : String,
    val datetime : Date,
    val volume : String,
    val askSize : Long,
    val bidSize : Long,
    val lastTradeExchange : String,
    val bestBidExchange : String,
    val bestAskExchange : String,
    val lastTrade: UnitNanoValue,
    val lastTradeSize : Int,
    val open: UnitNanoValue,
    val close: UnitNanoValue,
    val priorClose: UnitNanoValue,
    val high: UnitNanoValue,
    val low: UnitNanoValue,
    val marketCondition : String,
    val tradeCount : Long,
    val change: Change
)
