/*
 * Builds a company stock fund fragment from a pending order's symbol and title.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.company_stock_funds.ChildInvestCompanyStockFundFragment
import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse

/**
 * Creates the stock fund screen for a pending order.
 */
internal class PendingOrderStockFundScreen(
    private val item: InvestPendingOrdersResponse.PendingOrder,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // Unlike the recurring stock screen, this passes the title and a true flag instead of a
        // child id.
        return ChildInvestCompanyStockFundFragment.newInstance(
            item.symbol,
            item.title,
            true,
        )
    }
}
