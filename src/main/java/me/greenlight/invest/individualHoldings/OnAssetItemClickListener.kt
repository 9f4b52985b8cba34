/*
 * Callback a holdings row invokes with its bound asset when tapped.
 */
package me.greenlight.invest.individualHoldings

import me.greenlight.platform.core.data.invest.InvestPortfolioResponse

interface OnAssetItemClickListener {
    fun onAssetItemClick(asset: InvestPortfolioResponse.InvestmentPortfolio.Asset)
}
