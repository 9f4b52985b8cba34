/*
 * Turns every fly-up click, whatever its type, into the action for referring friends.
 */
package me.greenlight.domain.dashboard.child

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks
import me.greenlight.domain.dashboard.DashboardAction

internal object TeenReferralFlyUpClicksToAction : (FlyUpClicks) -> DashboardAction.ClickReferFriends {
    override fun invoke(clicks: FlyUpClicks) = DashboardAction.ClickReferFriends
}
