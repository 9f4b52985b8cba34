/*
 * Builds the ETF fund fragment for a pending order, with requestType true, taking the symbol from
 * the order and the card and order ids from the dashboard state.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.domain.invest.etf_funds.ChildInvestETFFundFragment
import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse

internal class ParentEtfOrderFragmentFactory(
    private val item: InvestPendingOrdersResponse.PendingOrder,
    private val state: DashboardState
) : () -> Fragment {
    /**
     * Requires OpenEtfFunds; any other state throws ClassCastException when invoke runs, and the
     * card id is passed in its string form.
     */
    override fun invoke(): Fragment = ChildInvestETFFundFragment.newInstance(
        symbol = item.symbol,
        cardId = (state as DashboardState.NotificationsState.OpenEtfFunds).cardId.toString(),
        orderId = state.orderId,
        requestType = true
    )
}
