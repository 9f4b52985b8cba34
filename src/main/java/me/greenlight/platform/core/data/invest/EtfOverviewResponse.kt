package me.greenlight.platform.core.data.invest

/**
 * The overview of one ETF; any field the API leaves out stays null.
 */
data class EtfOverviewResponse(
    val expenseRatio: Double? = null,
    val icon: String? = null,
    val name: String? = null,
    val price: Double? = null,
    val priceChange: String? = null,
    val risk: String? = null,
    val status: StockStatus? = null
)
