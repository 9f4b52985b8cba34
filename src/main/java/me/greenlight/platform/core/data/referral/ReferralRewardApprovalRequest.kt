/*
 * Pairs a referral reward id with a ReferralRewardDecision value for approval.
 */
package me.greenlight.platform.core.data.referral

data class ReferralRewardApprovalRequest(
    val referralRewardId: Int,
    val decision: ReferralRewardDecision
)
