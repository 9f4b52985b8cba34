package me.greenlight.invest.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.invest.companystockfunds.ChildInvestCompanyStockFundFragment
import me.greenlight.invest.dashboard.InvestDashboardState

/**
 * Needs OpenStockDetailsScreen state, otherwise ClassCastException. requestType is fixed to
 * true here, and the title is empty.
 */
internal class NavigateStockDetailsLambda(private val state: InvestDashboardState) : Function0<Fragment> {
    override fun invoke(): Fragment = ChildInvestCompanyStockFundFragment.newInstance(
        (state as InvestDashboardState.OpenStockDetailsScreen).symbol,
        "",
        true
    )
}
