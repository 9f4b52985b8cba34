/*
 * Opens the ETF fund detail screen for a clicked portfolio asset, using only its ticker and
 * passing false.
 */
package me.greenlight.invest.dashboard.child

import androidx.fragment.app.Fragment
import me.greenlight.invest.etffunds.ChildInvestETFFundFragment
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse

internal class ChildInvestDashboardFragmentOnAssetItemClick1(
    private val asset: InvestPortfolioResponse.InvestmentPortfolio.Asset,
) : () -> Fragment {
    override fun invoke() = ChildInvestETFFundFragment.newInstance(
        asset.assetTicker,
        false,
    )
}
