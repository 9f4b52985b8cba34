package me.greenlight.invest.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.invest.dashboard.InvestDashboardState
import me.greenlight.invest.etffunds.ChildInvestETFFundFragment

/**
 * Needs OpenEtfDetailsScreen state, otherwise ClassCastException. The card id and order id go in as
 * empty strings, not taken from state.
 */
internal class NavigateEtfDetailsLambda(private val state: InvestDashboardState) : Function0<Fragment> {
    override fun invoke(): Fragment = ChildInvestETFFundFragment.newInstance(
        (state as InvestDashboardState.OpenEtfDetailsScreen).symbol,
        "",
        ""
    )
}
