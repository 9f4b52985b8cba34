/*
 * Creates the company stock fund screen on each invoke, passing the state's symbol, an empty
 * string and true.
 */
package me.greenlight.domain.invest.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.company_stock_funds.ChildInvestCompanyStockFundFragment
import me.greenlight.domain.invest.dashboard.InvestDashboardState

internal class ChildInvestCompanyStockFundFragmentFactory(
    private val state: InvestDashboardState
) : Function0<Fragment> {

    override fun invoke(): Fragment {
        // Any state other than OpenStockDetailsScreen throws ClassCastException here, at invoke
        // time rather than when the factory is built.
        state as InvestDashboardState.OpenStockDetailsScreen
        return ChildInvestCompanyStockFundFragment.newInstance(
            state.symbol,
            "",
            true
        )
    }

}
