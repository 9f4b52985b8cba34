/*
 * Turns a recurring-investment notification state into an ETF fund fragment when the factory is
 * invoked.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.domain.invest.etf_funds.ChildInvestETFFundFragment

/**
 * Creates the ETF fund screen for a recurring investment.
 */
internal class EtfRecurringScreen(
    private val state: DashboardState.NotificationsState.OpenEtfFundsRecurringInvest,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // The symbol and child id are read from the state at invoke time and passed in that
        // positional order.
        return ChildInvestETFFundFragment.newInstance(
            state.symbol,
            state.childId,
        )
    }
}
