/*
 * Opens the ETF fund screen for a recurring-investment notification under the parent home tag,
 * carrying the notification state into the screen factory.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.platform.foundation.LegacyNavigation

internal class EtfRecurringNavigation(
    private val state: DashboardState.NotificationsState.OpenEtfFundsRecurringInvest,
) : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        // The state object goes to the screen unchanged.
        navigation.openFragment(
            ParentHomeFragment.TAG,
            fragment = EtfRecurringScreen(state),
        )
    }
}
