/*
 * Maps reward-request fly-up clicks to dashboard actions: a reward request sends its reward id, a
 * call-to-action click passes its link on, and any other click becomes Noop.
 */
package me.greenlight.domain.dashboard.child

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks
import me.greenlight.domain.dashboard.DashboardAction
import me.greenlight.referrals.flyup.RewardRequestFlyUpClicks

internal object RewardRequestFlyUpClicksToAction : (FlyUpClicks) -> DashboardAction {

    override fun invoke(click: FlyUpClicks): DashboardAction {
        return when (click) {
            is RewardRequestFlyUpClicks.RequestReward -> {
                DashboardAction.SendReferralRewardRequest(click.rewardId)
            }
            is RewardRequestFlyUpClicks.CtaClicked -> {
                DashboardAction.ClickRewardRequestFlyUp(click.link)
            }
            else -> DashboardAction.Noop
        }
    }
}
