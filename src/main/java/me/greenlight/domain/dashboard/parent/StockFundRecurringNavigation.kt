/*
 * Opens the stock fund screen for a recurring-investment notification under the literal
 * family-member tag, passing the notification state along.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.platform.foundation.LegacyNavigation

internal class StockFundRecurringNavigation(
    private val state: DashboardState.NotificationsState.OpenStockFundsRecurringInvest,
) : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        // This uses the literal tag, while the ETF recurring path uses ParentHomeFragment.TAG.
        navigation.openFragment(
            "ParentFamilyMemberFragment",
            fragment = StockFundRecurringScreen(state),
        )
    }
}
