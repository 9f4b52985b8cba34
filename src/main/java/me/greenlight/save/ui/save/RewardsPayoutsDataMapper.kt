/*
 * Converts the platform rewards payouts response into the save module's payouts model by calling
 * its factory, so the conversion can be passed wherever a plain function is expected.
 */
package me.greenlight.save.ui.save

import me.greenlight.platform.core.data.rewards.RewardsPayoutsResponse
import me.greenlight.save.model.RewardsPayoutsData

internal object RewardsPayoutsDataMapper : Function1<RewardsPayoutsResponse, RewardsPayoutsData> {
    override fun invoke(it: RewardsPayoutsResponse): RewardsPayoutsData =
        RewardsPayoutsData.fromRewardsPayoutsResponse(it)
}
