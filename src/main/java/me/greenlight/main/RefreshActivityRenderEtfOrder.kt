/*
 * Builds the ETF fund fragment for a pending order, combining the order's symbol with card and
 * order IDs from a successful details state.
 */
package me.greenlight.main

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.etf_funds.ChildInvestETFFundFragment
import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse
import me.greenlight.platform.refresh.base.RefreshState

internal class RefreshActivityRenderEtfOrder(
    private val item: InvestPendingOrdersResponse.PendingOrder,
    private val state: RefreshState,
) : () -> Fragment {
    /**
     * The state must be PendingOrderDetails.Success or the cast throws; cardId is passed as a
     * string and the last argument is fixed to true.
     */
    override fun invoke() = ChildInvestETFFundFragment.newInstance(
        item.symbol,
        (state as RefreshState.PendingOrderDetails.Success).cardId.toString(),
        orderId = state.orderId,
        true,
    )
}
