/*
 * Models a company stock chart as immutable data classes: an optional chart block holding five
 * time windows, each with a date range, direction, price list and summary.
 */
package me.greenlight.platform.core.data.invest

/**
 * Because chartData defaults to null, callers must null-check it before reading any window.
 */
data class CompanyStockChartResponse(
    val chartData: ChartData? = null
) {
    /**
     * All five windows are required and non-null once ChartData exists.
     */
    data class ChartData(
        val fiveYear: FiveYear,
        val oneMonth: OneMonth,
        val oneYear: OneYear,
        val sixMonth: SixMonth,
        val threeMonth: ThreeMonth
    ) {
        /**
         * The five window classes share identical fields, yet they are distinct types, so one
         * cannot stand in for another.
         */
        data class FiveYear(
            val dateRange: String,
            val direction: String,
            val prices: List<Double>,
            val summary: String
        )
        data class OneMonth(
            val dateRange: String,
            val direction: String,
            val prices: List<Double>,
            val summary: String
        )
        data class OneYear(
            val dateRange: String,
            val direction: String,
            val prices: List<Double>,
            val summary: String
        )
        data class SixMonth(
            val dateRange: String,
            val direction: String,
            val prices: List<Double>,
            val summary: String
        )
        data class ThreeMonth(
            val dateRange: String,
            val direction: String,
            val prices: List<Double>,
            val summary: String
        )
    }

    /**
     * The empty companion gives a receiver for companion extension functions.
     */
    companion object
}
