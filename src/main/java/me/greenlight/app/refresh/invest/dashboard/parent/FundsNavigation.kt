/*
 * Captures an asset and a balance string up front. Each time it is invoked, it builds a
 * FundsFragment from the asset's ticker and that balance, which is passed through unchanged.
 */
package me.greenlight.app.refresh.invest.dashboard.parent

import me.greenlight.api.next.data.api.v1.response.InvestPortfolioResponse
import me.greenlight.app.refresh.invest.etf_funds.FundsFragment

internal class FundsNavigation(
    private val asset: InvestPortfolioResponse.InvestmentPortfolio.Asset,
    private val balance: String
) : () -> FundsFragment {
    override fun invoke(): FundsFragment {
        return FundsFragment.newInstance(asset.assetTicker, balance)
    }
}
