/*
 * Turns a teen referral reward fly-up click into a referral reward request carrying the click's
 * reward id.
 */
package me.greenlight.domain.dashboard.child

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks
import me.greenlight.domain.dashboard.DashboardAction
import me.greenlight.referrals.flyup.TeenReferralRewardFlyUpClicks

internal object TeenReferralRewardFlyUpClicksToAction : (FlyUpClicks) -> DashboardAction.SendReferralRewardRequest {
    override fun invoke(clicks: FlyUpClicks): DashboardAction.SendReferralRewardRequest {
        // Only SendRewardRequest clicks are accepted; any other click makes this cast throw
        // ClassCastException.
        return DashboardAction.SendReferralRewardRequest((clicks as TeenReferralRewardFlyUpClicks.SendRewardRequest).referralRewardId)
    }
}
