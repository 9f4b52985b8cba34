/*
 * Builds the teen referral fly-up state. It takes the reward type from the triggering dashboard
 * action and the title, body, image and calls to action from the response.
 */
package me.greenlight.domain.dashboard

import me.greenlight.platform.core.data.referral.RewardFlyupResponse
import me.greenlight.referrals.flyup.toDataModel

internal class RewardTransferredFlyUpMapper(
    private val action: DashboardAction.ShowTeenReferralFlyUp
) : (RewardFlyupResponse) -> DashboardState {

    override fun invoke(response: RewardFlyupResponse): DashboardState {
        // The primary call to action is always converted. The secondary one is optional and stays
        // null when the response has none.
        return DashboardState.ShowTeenReferralFlyUp(
            rewardType = action.rewardType,
            title = response.title,
            body = response.body,
            imageUrl = response.imageUrl,
            primaryCta = response.primaryCta.toDataModel(),
            secondaryCta = response.secondaryCta?.toDataModel()
        )
    }
}
