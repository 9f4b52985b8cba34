/*
 * Holds a stock overview (day change, last price, logo, market cap, 52-week range, title, status),
 * with every field nullable and defaulting to null. Prices are split into whole units and nanos,
 * and each change carries a separate direction integer. isNull tells callers whether any data
 * arrived.
 */
package me.greenlight.api.next.data.api.v1.response

import me.greenlight.api.v1.model.enums.StockStatus

data class CompanyStockOverViewResponse(
    val dayChangeMoney: DayChangeMoney? = null,
    val dayChangePercent: DayChangePercent? = null,
    val lastPrice: LastPrice? = null,
    val logoUrl: String? = null,
    val marketCap: Long? = null,
    val range52Weeks: Range52Weeks? = null,
    val title: String? = null,
    val status: StockStatus? = null
) {
    data class DayChangeMoney(
        val amount: Amount,
        val direction: Int
    ) {
        data class Amount(
            val nanos: Int,
            val units: Int
        )
    }

    data class DayChangePercent(
        val direction: Int,
        val performance: Double
    )

    data class LastPrice(
        val nanos: Int,
        val units: Int
    )

    data class Range52Weeks(
        val high: High,
        val low: Low
    ) {
        data class High(
            val nanos: Int,
            val units: Int
        )

        data class Low(
            val nanos: Int,
            val units: Int
        )
    }

    // True when every declared field of this response is null.
    fun isNull(): Boolean {
        // Reflection picks up every backing field, so a newly added property is checked without
        // editing this method.
        this::class.java.declaredFields.forEach { field ->
            try {
                field.get(this)?.also {
                    // The first non-null field returns false from isNull itself, not just from the
                    // lambda.
                    return false
                }
            } catch (e: IllegalArgumentException) {
                // A field that cannot be read is logged and counted as null.
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
        return true
    }
}
