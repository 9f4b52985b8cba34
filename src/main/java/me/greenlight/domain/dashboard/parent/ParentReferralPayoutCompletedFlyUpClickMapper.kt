/*
 * Maps any fly-up click from the referral payout fly-up to the refer-friends action, without
 * reading the click.
 */
package me.greenlight.domain.dashboard.parent

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks
import me.greenlight.domain.dashboard.DashboardAction

object ParentReferralPayoutCompletedFlyUpClickMapper : (FlyUpClicks) -> DashboardAction.ClickReferFriends {
    override fun invoke(it: FlyUpClicks): DashboardAction.ClickReferFriends {
        return DashboardAction.ClickReferFriends
    }
}
