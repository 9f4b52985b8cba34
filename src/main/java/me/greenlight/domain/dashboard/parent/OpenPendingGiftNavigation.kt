/*
 * Opens the gift redemption screen for a pending-gift notification under the literal family-member
 * tag, passing the notification state along.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.platform.foundation.LegacyNavigation

internal class OpenPendingGiftNavigation(
    private val state: DashboardState.NotificationsState.OpenPendingGift,
) : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        // The whole state reaches the screen, which reads the gift from it.
        navigation.openFragment(
            "ParentFamilyMemberFragment",
            fragment = ParentRedeemGiftScreen(state),
        )
    }
}
