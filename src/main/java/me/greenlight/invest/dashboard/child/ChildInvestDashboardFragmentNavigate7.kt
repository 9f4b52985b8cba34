/*
 * Builds the ETF fund detail screen for the symbol in an OpenEtfDetailsScreen state.
 */
package me.greenlight.invest.dashboard.child

import androidx.fragment.app.Fragment
import me.greenlight.invest.dashboard.InvestDashboardState
import me.greenlight.invest.etffunds.ChildInvestETFFundFragment

internal class ChildInvestDashboardFragmentNavigate7(
    private val state: InvestDashboardState,
) : () -> Fragment {
    /**
     * The cast runs at invoke time; other state types throw ClassCastException.
     */
    override fun invoke() = ChildInvestETFFundFragment.newInstance(
        (this.state as InvestDashboardState.OpenEtfDetailsScreen).symbol,
        "",
        "",
    )
}
