/*
 * Holds rewards display state: whether rewards show, a percentage, and a settings flag plus
 * optional payout data for savings and for cashback.
 */
package me.greenlight.save.ui.save

import me.greenlight.save.model.RewardsPayoutsData

/**
 * With all defaults, nothing is shown, percentage is zero and both payout data are null.
 */
data class RewardsStatusFetched(
    val shouldShowRewards: Boolean = false,
    val percentage: Int = 0,
    val shouldShowSavingsRewardsSettings: Boolean = false,
    val savingsRewardsPayoutsData: RewardsPayoutsData? = null,
    val shouldShowCashbackSettings: Boolean = false,
    val cashbackRewardsPayoutsData: RewardsPayoutsData? = null,
)
