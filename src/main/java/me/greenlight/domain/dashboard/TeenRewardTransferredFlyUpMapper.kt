/*
 * Builds the teen referral fly-up state for a transferred reward. It takes the reward type from
 * the triggering action and all other content from the fly-up response.
 */
package me.greenlight.domain.dashboard

import me.greenlight.platform.core.data.referral.RewardFlyupResponse
import me.greenlight.referrals.flyup.toDataModel

internal class TeenRewardTransferredFlyUpMapper(
    private val action: DashboardAction.ShowTeenRewardTransferredFlyUp
) : (RewardFlyupResponse) -> DashboardState {

    override fun invoke(response: RewardFlyupResponse): DashboardState {
        // This produces the same state type as RewardTransferredFlyUpMapper; only the action type
        // holding the reward type differs. The secondary call to action stays null when absent.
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
