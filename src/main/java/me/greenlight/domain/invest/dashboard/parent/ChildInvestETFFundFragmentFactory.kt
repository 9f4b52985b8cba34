/*
 * Creates the ETF fund screen on each invoke from the state's symbol plus two empty strings.
 */
package me.greenlight.domain.invest.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.dashboard.InvestDashboardState
import me.greenlight.domain.invest.etf_funds.ChildInvestETFFundFragment

internal class ChildInvestETFFundFragmentFactory(
    private val state: InvestDashboardState
) : Function0<Fragment> {

    override fun invoke(): Fragment {
        // A state of any other subtype throws ClassCastException here, not when the factory is
        // constructed.
        state as InvestDashboardState.OpenEtfDetailsScreen
        return ChildInvestETFFundFragment.newInstance(state.symbol, "", "")
    }

}
