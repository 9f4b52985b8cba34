/*
 * Builds the company stock fund fragment for a recurring-invest notification from its symbol and
 * child id.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.domain.invest.company_stock_funds.ChildInvestCompanyStockFundFragment

internal class ParentStockRecurringFragmentFactory(
    private val state: DashboardState
) : () -> Fragment {
    /**
     * Requires OpenStockFundsRecurringInvest; other states throw ClassCastException when invoke
     * runs.
     */
    override fun invoke(): Fragment =
        ChildInvestCompanyStockFundFragment.newInstance(
            symbol = (state as DashboardState.NotificationsState.OpenStockFundsRecurringInvest).symbol,
            childId = state.childId
        )
}
