/*
 * Creates the ETF fund screen for the symbol carried by an OpenEtfDetailsScreen state, with two
 * empty strings as its other arguments.
 */
package me.greenlight.domain.invest.dashboard.child

import androidx.fragment.app.Fragment

import me.greenlight.domain.invest.dashboard.InvestDashboardState
import me.greenlight.domain.invest.etf_funds.ChildInvestETFFundFragment

internal class NavigateToEtfDetails(private val state: InvestDashboardState) : () -> Fragment {
    override fun invoke(): Fragment {
        // The unchecked cast throws ClassCastException for any other InvestDashboardState.
        return ChildInvestETFFundFragment.newInstance(
            (state as InvestDashboardState.OpenEtfDetailsScreen).symbol,
            "",
            ""
        )
    }
}
