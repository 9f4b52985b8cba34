/*
 * Holds a company's stock chart as nested immutable data classes, with one price series for each
 * of five time ranges, each carrying a date range, direction and summary text.
 */
package me.greenlight.api.next.data.api.v1.response

/**
 * chartData defaults to null, so this can be built with no chart at all, and readers must
 * null-check before use.
 */
data class CompanyStockChartResponse(
    val chartData: ChartData? = null
) {
    /**
     * The five ranges share one field layout but are distinct types, so shared handling needs
     * mapping per type.
     */
    data class ChartData(
        val fiveYear: FiveYear,
        val oneMonth: OneMonth,
        val oneYear: OneYear,
        val sixMonth: SixMonth,
        val threeMonth: ThreeMonth
    ) {
        /**
         * Nothing here checks prices for order or emptiness.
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
}
