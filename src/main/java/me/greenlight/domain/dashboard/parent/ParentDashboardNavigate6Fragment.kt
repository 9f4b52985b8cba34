/*
 * Builds a ParentRedeemGiftFragment for the pending gift in the captured state, with returnTo set
 * to the navigators' tag string.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.gift.redeem.parent.ParentRedeemGiftFragment

internal class ParentDashboardNavigate6Fragment(
    private val state: DashboardState,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // The cast throws ClassCastException unless the state is
        // NotificationsState.OpenPendingGift.
        return ParentRedeemGiftFragment.newInstance(
            gift = (state as DashboardState.NotificationsState.OpenPendingGift).gift,
            returnTo = "ParentFamilyMemberFragment",
        )
    }
}
