/*
 * Builds one fetched rewards status from a rewards status response and two payout settings
 * results. The visibility flag and the status response are fixed when the mapper is constructed.
 * The savings-rewards and cashback settings arrive as the two call arguments, so the mapper can be
 * applied once both settings values are available.
 */
package me.greenlight.save.ui.save

import me.greenlight.platform.core.data.rewards.RewardsStatusResponse
import me.greenlight.save.model.RewardsPayoutsSettings

internal class RewardsStatusFetchedMapper(
    private val shouldShowRewards: Boolean,
    private val rewardsStatus: RewardsStatusResponse
) : Function2<RewardsPayoutsSettings, RewardsPayoutsSettings, RewardsStatusFetched> {
    /**
     * Argument order matters because both parameters share a type: the first is read as savings
     * rewards and the second as cashback, so swapped arguments still compile.
     */
    override fun invoke(
        savingsRewardsSettings: RewardsPayoutsSettings,
        cashbackSettings: RewardsPayoutsSettings
    ): RewardsStatusFetched =
        RewardsStatusFetched(
            shouldShowRewards = shouldShowRewards,
            percentage = rewardsStatus.percentage,
            shouldShowSavingsRewardsSettings = savingsRewardsSettings.shouldShowSettings,
            savingsRewardsPayoutsData = savingsRewardsSettings.rewardsPayouts,
            shouldShowCashbackSettings = cashbackSettings.shouldShowSettings,
            cashbackRewardsPayoutsData = cashbackSettings.rewardsPayouts,
        )
}
