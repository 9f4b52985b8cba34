/*
 * Turns a recurring stock-fund notification state into a company stock fund fragment when the
 * factory is invoked.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.domain.invest.company_stock_funds.ChildInvestCompanyStockFundFragment

/**
 * Creates the stock fund screen for a recurring investment.
 */
internal class StockFundRecurringScreen(
    private val state: DashboardState.NotificationsState.OpenStockFundsRecurringInvest,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // The symbol and child id are passed positionally, with no title or flag, unlike the
        // pending-order stock screen.
        return ChildInvestCompanyStockFundFragment.newInstance(
            state.symbol,
            state.childId,
        )
    }
}
