/*
 * Creates the recurring investment details screen: the state's response is converted with
 * asRecurringInvestmentDetail and paired with the fragment's isParentInvest result.
 */
package me.greenlight.domain.invest.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.dashboard.InvestDashboardState
import me.greenlight.domain.invest.model.RecurringInvestmentDetail.Companion.asRecurringInvestmentDetail
import me.greenlight.domain.invest.recurring_investment_details.RecurringInvestmentDetailsFragment

internal class RecurringInvestmentDetailsFragmentFactory(
    private val state: InvestDashboardState,
    private val fragment: ParentInvestBaseFragment,
) : Function0<Fragment> {

    override fun invoke(): Fragment {
        // Only OpenRecurringInvestmentDetails passes this cast; isParentInvest is read when
        // invoked, not at construction.
        state as InvestDashboardState.OpenRecurringInvestmentDetails
        return RecurringInvestmentDetailsFragment.newInstance(state.response.asRecurringInvestmentDetail(), fragment.isParentInvest())
    }
}
