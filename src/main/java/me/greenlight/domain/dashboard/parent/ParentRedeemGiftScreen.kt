/*
 * Builds the parent gift redemption fragment from the pending gift held in the notification state.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.gift.redeem.parent.ParentRedeemGiftFragment

/**
 * Creates the gift redemption screen for the pending gift.
 */
internal class ParentRedeemGiftScreen(
    private val state: DashboardState.NotificationsState.OpenPendingGift,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // The returnTo literal matches the tag OpenPendingGiftNavigation opens this screen under,
        // so the two strings need to stay in step.
        return ParentRedeemGiftFragment.newInstance(
            gift = state.gift,
            returnTo = "ParentFamilyMemberFragment",
        )
    }
}
