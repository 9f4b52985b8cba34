/*
 * Opens the company stock fund screen for a clicked portfolio asset, passing its ticker and title,
 * with false as the last argument.
 */
package me.greenlight.invest.dashboard.child

import androidx.fragment.app.Fragment
import me.greenlight.invest.companystockfunds.ChildInvestCompanyStockFundFragment
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse

internal class ChildInvestDashboardFragmentOnAssetItemClick2(
    private val asset: InvestPortfolioResponse.InvestmentPortfolio.Asset,
) : () -> Fragment {
    override fun invoke() = ChildInvestCompanyStockFundFragment.newInstance(
        asset.assetTicker,
        asset.title,
        false,
    )
}
