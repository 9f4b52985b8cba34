/*
 * Builds the company stock fund screen for one portfolio asset from its ticker and title, with
 * false as the third argument.
 */
package me.greenlight.domain.invest.dashboard.child

import androidx.fragment.app.Fragment

import me.greenlight.domain.invest.company_stock_funds.ChildInvestCompanyStockFundFragment
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse

internal class NavigateToStockAsset(
    private val asset: InvestPortfolioResponse.InvestmentPortfolio.Asset
) : () -> Fragment {
    override fun invoke(): Fragment {
        // NavigateToStockDetails calls the same factory with true, and with an empty string in
        // place of the title.
        return ChildInvestCompanyStockFundFragment.newInstance(
            asset.assetTicker,
            asset.title,
            false
        )
    }
}
