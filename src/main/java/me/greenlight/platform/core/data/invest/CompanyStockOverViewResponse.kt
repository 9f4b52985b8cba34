/*
 * Immutable snapshot of one stock's summary: price, day change, market cap, 52-week range, status,
 * risk level and buy/sell flags. Every field except the two non-null booleans may be null.
 */
package me.greenlight.platform.core.data.invest

data class CompanyStockOverViewResponse(
    val dayChangeMoney: DayChangeMoney?,
    val dayChangePercent: DayChangePercent?,
    val lastPrice: Amount?,
    val logoUrl: String?,
    val marketCap: Long?,
    val range52Weeks: Range52Weeks?,
    val title: String?,
    val status: StockStatus?,
    val riskLevel: String?,
    val userCanBuy: Boolean,
    val userCanSell: Boolean,
) {
    data class DayChangeMoney(
        val amount: Amount,
        val direction: Int,
    )

    data class DayChangePercent(
        val direction: Int,
        val performance: Double,
    )

    data class Range52Weeks(
        val high: Amount,
        val low: Amount,
    )
    /**
     * Holds a value as separate integer units and nanos fields, which are never combined here.
     */
    data class Amount(
        val nanos: Int,
        val units: Int,
    )

    companion object
}
