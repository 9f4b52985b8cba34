/*
 * Builds the reward-request fly-up state from a fly-up response. It takes the reward id from the
 * dashboard action that triggered the request.
 */
package me.greenlight.domain.dashboard

import me.greenlight.platform.core.data.referral.RewardFlyupResponse
import me.greenlight.referrals.flyup.toDataModel

internal class TeenRewardRequestFlyUpMapper(
    private val action: DashboardAction.ShowTeenReferralRewardRequestFlyUp
) : (RewardFlyupResponse) -> DashboardState {

    override fun invoke(response: RewardFlyupResponse): DashboardState {
        // Title, body and image come straight from the response. The primary call to action is
        // always converted, and the secondary one only when present, otherwise null.
        return DashboardState.ShowRewardRequestFlyUp(
            rewardId = action.referralRewardId,
            title = response.title,
            body = response.body,
            imageUrl = response.imageUrl,
            primaryCta = response.primaryCta.toDataModel(),
            secondaryCta = response.secondaryCta?.toDataModel()
        )
    }
}
