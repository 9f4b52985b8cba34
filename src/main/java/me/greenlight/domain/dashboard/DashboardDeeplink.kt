/*
 * Describes dashboard deep-link targets as a closed set: one case with no parameters and three
 * fly-up cases that carry reward or referral data.
 */
package me.greenlight.domain.dashboard

import java.io.Serializable

/**
 * Implements Serializable, so every case's properties must stay serializable.
 */
sealed class DashboardDeeplink: Serializable {
    object ShowAskParentToRedeem : DashboardDeeplink()
    data class ShowTeenRewardTransferredFlyUp(val rewardType: String, val flyupType: String, val rewardId: String) : DashboardDeeplink()
    data class ShowTeenReferralFlyUp(val rewardType: String, val rewardId: Int, val subtype: String) : DashboardDeeplink()
    data class ShowTeenReferralRewardRequestFlyUp(val amount: Int?, val referralRewardId: Int, val subtype: String) : DashboardDeeplink()
}
