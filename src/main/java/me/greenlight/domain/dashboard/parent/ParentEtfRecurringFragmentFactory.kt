/*
 * Builds the ETF fund fragment for a recurring-invest notification, passing its symbol and child
 * id.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.domain.invest.etf_funds.ChildInvestETFFundFragment

internal class ParentEtfRecurringFragmentFactory(
    private val state: DashboardState
) : () -> Fragment {
    /**
     * Requires OpenEtfFundsRecurringInvest; any other state throws ClassCastException when invoke
     * runs.
     */
    override fun invoke(): Fragment = ChildInvestETFFundFragment.newInstance(
        symbol = (state as DashboardState.NotificationsState.OpenEtfFundsRecurringInvest).symbol,
        childId = state.childId
    )
}
