/*
 * Builds the company stock fund fragment for a pending order from its symbol and title, with
 * requestType true; it reads no dashboard state, so no cast can fail.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.company_stock_funds.ChildInvestCompanyStockFundFragment
import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse

internal class ParentInvestOrderFragmentFactory(
    private val item: InvestPendingOrdersResponse.PendingOrder
) : () -> Fragment {
    override fun invoke(): Fragment = ChildInvestCompanyStockFundFragment.newInstance(
        symbol = item.symbol,
        title = item.title,
        requestType = true
    )
}
