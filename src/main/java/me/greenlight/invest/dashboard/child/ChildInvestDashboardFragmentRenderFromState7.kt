/*
 * Builds the individual holdings screen from the assets in a NavigateToIndividualHoldingsScreen
 * state, passing false.
 */
package me.greenlight.invest.dashboard.child

import androidx.fragment.app.Fragment
import me.greenlight.invest.dashboard.InvestDashboardState
import me.greenlight.invest.individualHoldings.IndividualHoldingsFragment

internal class ChildInvestDashboardFragmentRenderFromState7(
    private val state: InvestDashboardState,
) : () -> Fragment {
    /**
     * Other state types make the cast throw ClassCastException on invoke.
     */
    override fun invoke() = IndividualHoldingsFragment.newInstance(
        (this.state as InvestDashboardState.NavigateToIndividualHoldingsScreen).assets,
        false,
    )
}
