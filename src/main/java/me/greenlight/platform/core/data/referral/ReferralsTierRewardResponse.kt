package me.greenlight.platform.core.data.referral

/**
 * The reward of a referral tier, as display text.
 */
data class ReferralsTierRewardResponse(
    val value: String
)
