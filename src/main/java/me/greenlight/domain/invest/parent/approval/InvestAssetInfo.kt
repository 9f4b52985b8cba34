package me.greenlight.domain.invest.parent.approval

/**
 * Holds an icon value, a ticker and a company name together.
 */
data class InvestAssetInfo(
    val icon: Int,
    val ticker: String,
    val company: String
)
