/*
 * Builds the ETF fund screen for one portfolio asset from its ticker, passing false as the second
 * argument.
 */
package me.greenlight.domain.invest.dashboard.child

import androidx.fragment.app.Fragment

import me.greenlight.domain.invest.etf_funds.ChildInvestETFFundFragment
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse

/**
 * The asset is captured at construction, and the fragment is built only when invoked.
 */
internal class NavigateToEtfAsset(
    private val asset: InvestPortfolioResponse.InvestmentPortfolio.Asset
) : () -> Fragment {
    override fun invoke(): Fragment {
        return ChildInvestETFFundFragment.newInstance(
            asset.assetTicker,
            false
        )
    }
}
