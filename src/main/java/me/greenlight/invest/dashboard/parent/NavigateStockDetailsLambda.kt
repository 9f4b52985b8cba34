package me.greenlight.invest.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.invest.companystockfunds.ChildInvestCompanyStockFundFragment
import me.greenlight.invest.dashboard.InvestDashboardState

/**
 * Needs OpenStockDetailsScreen state, otherwise ClassCastException. isParentInvest is fixed to
 * true here, and prevInvestedAmount is empty.
 */
internal class NavigateStockDetailsLambda(private val state: InvestDashboardState) : Function0<Fragment> {
    override fun invoke(): Fragment = ChildInvestCompanyStockFundFragment.newInstance(
        symbol = (state as InvestDashboardState.OpenStockDetailsScreen).symbol,
        prevInvestedAmount = "",
        isParentInvest = true
    )
}
