/*
 * Creates the company stock fund screen for the symbol of an OpenStockDetailsScreen state, with an
 * empty string second and true third.
 */
package me.greenlight.domain.invest.dashboard.child

import androidx.fragment.app.Fragment

import me.greenlight.domain.invest.company_stock_funds.ChildInvestCompanyStockFundFragment
import me.greenlight.domain.invest.dashboard.InvestDashboardState

internal class NavigateToStockDetails(private val state: InvestDashboardState) : () -> Fragment {
    override fun invoke(): Fragment {
        // Any state other than OpenStockDetailsScreen makes this cast throw ClassCastException.
        return ChildInvestCompanyStockFundFragment.newInstance(
            (state as InvestDashboardState.OpenStockDetailsScreen).symbol,
            "",
            true
        )
    }
}
