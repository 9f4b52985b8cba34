/*
 * Builds the company stock fund screen for the symbol in an OpenStockDetailsScreen state, passing
 * true as the last argument.
 */
package me.greenlight.invest.dashboard.child

import androidx.fragment.app.Fragment
import me.greenlight.invest.companystockfunds.ChildInvestCompanyStockFundFragment
import me.greenlight.invest.dashboard.InvestDashboardState

internal class ChildInvestDashboardFragmentNavigate8(
    private val state: InvestDashboardState,
) : () -> Fragment {
    /**
     * Other state types throw ClassCastException here.
     */
    override fun invoke() = ChildInvestCompanyStockFundFragment.newInstance(
        (this.state as InvestDashboardState.OpenStockDetailsScreen).symbol,
        "",
        true,
    )
}
