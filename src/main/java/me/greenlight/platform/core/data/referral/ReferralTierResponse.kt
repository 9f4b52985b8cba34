/*
 * Describes a tier by id, earned amount kept as a string, influencer eligibility and a nested
 * reward.
 */
package me.greenlight.platform.core.data.referral

data class ReferralTierResponse(
    val id: String,
    val totalEarnedRewardAmount: String,
    val eligibleForInfluencerProgram: Boolean,
    val reward: ReferralsTierRewardResponse
)
