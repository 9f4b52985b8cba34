/*
 * Callback a row invokes with its asset when the row is tapped.
 */
package me.greenlight.domain.invest.individualHoldings

import me.greenlight.platform.core.data.invest.InvestPortfolioResponse

interface OnAssetItemClickListener {

    fun onAssetItemClick(asset: InvestPortfolioResponse.InvestmentPortfolio.Asset)
}
