/*
 * Builds the recurring investment details fragment from the dashboard state and the host fragment.
 * Both are captured when the object is built and read only when it is invoked.
 */
package me.greenlight.invest.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.invest.dashboard.InvestDashboardState
import me.greenlight.invest.model.RecurringInvestmentDetail
import me.greenlight.invest.recurringinvestment.details.RecurringInvestmentDetailsFragment

internal class NavigateRecurringInvestmentDetailsLambda(
    private val state: InvestDashboardState,
    private val fragment: ParentInvestBaseFragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        // The state must be OpenRecurringInvestmentDetails, or the cast throws. isParentInvest is
        // read at invoke time, not when the object is built.
        return RecurringInvestmentDetailsFragment.newInstance(
            recurringInvestmentDetail = with(RecurringInvestmentDetail) { ((state as InvestDashboardState.OpenRecurringInvestmentDetails).response).asRecurringInvestmentDetail() },
            isParentInvest = fragment.isParentInvest
        )
    }
}
