/*
 * Creates the individual holdings screen for the assets carried by a
 * NavigateToIndividualHoldingsScreen state, with isParentInvest set to false.
 */
package me.greenlight.domain.invest.dashboard.child

import androidx.fragment.app.Fragment

import me.greenlight.domain.invest.dashboard.InvestDashboardState
import me.greenlight.domain.invest.individualHoldings.IndividualHoldingsFragment

internal class NavigateToIndividualHoldings(
    private val state: InvestDashboardState
) : () -> Fragment {
    override fun invoke(): Fragment {
        // The cast throws for any other state, so build this only for that state.
        return IndividualHoldingsFragment.newInstance(
            assets =
            (state as InvestDashboardState.NavigateToIndividualHoldingsScreen).assets,
            isParentInvest = false
        )
    }
}
