/*
 * Maps reward-received fly-up clicks to dashboard actions: the call-to-action click carries its
 * link forward, and every other click becomes Noop.
 */
package me.greenlight.domain.dashboard.child

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks
import me.greenlight.domain.dashboard.DashboardAction
import me.greenlight.referrals.flyup.RewardReceivedFlyUpClicks

internal object RewardReceivedFlyUpClicksToAction : (FlyUpClicks) -> DashboardAction {

    override fun invoke(click: FlyUpClicks): DashboardAction {
        return when (click) {
            is RewardReceivedFlyUpClicks.CtaClicked -> {
                DashboardAction.ClickRewardReceivedFlyUp(click.link)
            }
            else -> DashboardAction.Noop
        }
    }
}
