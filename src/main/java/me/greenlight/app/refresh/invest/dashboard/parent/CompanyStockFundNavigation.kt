/*
 * Deferred builder for the company stock fund screen. It keeps one portfolio asset and, on each
 * invoke, passes that asset's ticker and the string form of its title to
 * CompanyStockFundFragment.newInstance.
 */
package me.greenlight.app.refresh.invest.dashboard.parent

import me.greenlight.api.next.data.api.v1.response.InvestPortfolioResponse
import me.greenlight.app.refresh.invest.company_stock_funds.CompanyStockFundFragment

internal class CompanyStockFundNavigation(
    private val asset: InvestPortfolioResponse.InvestmentPortfolio.Asset
) : () -> CompanyStockFundFragment {
    override fun invoke(): CompanyStockFundFragment {
        return CompanyStockFundFragment.newInstance(asset.assetTicker, asset.title.toString())
    }
}
