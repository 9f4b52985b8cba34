package me.greenlight.platform.core.data.referral

import com.google.gson.annotations.SerializedName

/**
 * A parent's decision on a teen's referral reward.
 */
enum class ReferralRewardDecision {
    @SerializedName("approve")
    APPROVE,

    @SerializedName("decline")
    DECLINE
}
