/*
 * Opens the stock fund screen for a pending order under the parent home tag, given only the order
 * item.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse
import me.greenlight.platform.foundation.LegacyNavigation

internal class PendingOrderNavigation(
    private val item: InvestPendingOrdersResponse.PendingOrder,
) : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        // No notification state is needed here, unlike the ETF path.
        navigation.openFragment(
            ParentHomeFragment.TAG,
            fragment = PendingOrderStockFundScreen(item),
        )
    }
}
