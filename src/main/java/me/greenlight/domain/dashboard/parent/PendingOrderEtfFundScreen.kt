/*
 * Builds an ETF fund fragment for a pending order, combining the order item with ids from the
 * notification state.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.domain.invest.etf_funds.ChildInvestETFFundFragment
import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse

/**
 * Creates the ETF fund screen for a pending order.
 */
internal class PendingOrderEtfFundScreen(
    private val item: InvestPendingOrdersResponse.PendingOrder,
    private val state: DashboardState.NotificationsState.OpenEtfFunds,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // The symbol comes from the order item, while the card and order ids come from the state.
        // The card id is turned into a string to fit the second parameter.
        return ChildInvestETFFundFragment.newInstance(
            item.symbol,
            state.cardId.toString(),
            state.orderId,
            true,
        )
    }
}
