/*
 * Builds the recurring investment details screen from a dashboard state that must be
 * OpenRecurringInvestmentDetails, passing along the fragment's isParentInvest flag.
 */
package me.greenlight.invest.dashboard.child

import androidx.fragment.app.Fragment
import me.greenlight.invest.dashboard.InvestDashboardState
import me.greenlight.invest.model.RecurringInvestmentDetail
import me.greenlight.invest.recurringinvestment.details.RecurringInvestmentDetailsFragment

internal class ChildInvestDashboardFragmentNavigate6(
    private val state: InvestDashboardState,
    private val fragment: ChildInvestDashboardFragment,
) : () -> Fragment {
    /**
     * The cast runs when this is invoked, not at construction, so any other state subtype throws
     * ClassCastException here.
     */
    override fun invoke() = RecurringInvestmentDetailsFragment.newInstance(
        with(RecurringInvestmentDetail) { ((state as InvestDashboardState.OpenRecurringInvestmentDetails).response).asRecurringInvestmentDetail() },
        fragment.isParentInvest,
    )
}
