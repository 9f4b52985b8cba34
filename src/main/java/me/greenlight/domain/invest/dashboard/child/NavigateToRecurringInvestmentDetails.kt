/*
 * Builds the recurring investment details screen from the response held in an
 * OpenRecurringInvestmentDetails state.
 */
package me.greenlight.domain.invest.dashboard.child

import androidx.fragment.app.Fragment

import me.greenlight.domain.invest.dashboard.InvestDashboardState
import me.greenlight.domain.invest.model.RecurringInvestmentDetail
import me.greenlight.domain.invest.recurring_investment_details.RecurringInvestmentDetailsFragment

internal class NavigateToRecurringInvestmentDetails(
    private val state: InvestDashboardState,
    private val fragment: ChildInvestDashboardFragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        // The with block puts RecurringInvestmentDetail's companion in scope so that its
        // asRecurringInvestmentDetail extension can convert the response. The cast throws for any
        // other state. The parent-invest flag is read from the fragment when the screen is built,
        // not when it is constructed.
        return RecurringInvestmentDetailsFragment.newInstance(
            recurringInvestmentDetail = with(RecurringInvestmentDetail) {
                (state as InvestDashboardState.OpenRecurringInvestmentDetails).response.asRecurringInvestmentDetail()
            },
            isParentInvest = fragment.isParentInvest()
        )
    }
}
