/*
 * Opens the ETF fund screen for a pending order under the parent home tag, using the order item
 * together with the notification state.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse
import me.greenlight.platform.foundation.LegacyNavigation

internal class PendingOrderEtfNavigation(
    private val item: InvestPendingOrdersResponse.PendingOrder,
    private val state: DashboardState.NotificationsState.OpenEtfFunds,
) : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        // Both the item and the state are passed to the screen factory unchanged.
        navigation.openFragment(
            ParentHomeFragment.TAG,
            fragment = PendingOrderEtfFundScreen(item, state),
        )
    }
}
