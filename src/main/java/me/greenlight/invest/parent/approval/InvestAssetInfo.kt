/*
 * Groups an asset's Int icon value with its ticker and company strings.
 */
package me.greenlight.invest.parent.approval

data class InvestAssetInfo(
    val icon: Int,
    val ticker: String,
    val company: String,
)
