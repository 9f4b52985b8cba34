/*
 * Builds the company-stock fund fragment for a pending order from its symbol and title, with the
 * final flag fixed to true and no state read.
 */
package me.greenlight.main

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.company_stock_funds.ChildInvestCompanyStockFundFragment
import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse

internal class RefreshActivityRenderPendingOrder(
    private val item: InvestPendingOrdersResponse.PendingOrder,
) : () -> Fragment {
    override fun invoke() = ChildInvestCompanyStockFundFragment.newInstance(
        item.symbol,
        item.title,
        true,
    )
}
