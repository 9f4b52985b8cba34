/*
 * Rewards status data, with a companion object that gives extension functions a place to attach.
 */
package me.greenlight.platform.core.data.rewards

data class RewardsStatusResponse(
    val isEnabled: Boolean,
    val percentage: Int,
    val isMax: Boolean,
    val hasVerifiedAch: Boolean,
    val isExcludedReferralPartner: Boolean,
    val verificationStatus: RewardsVerificationStatus,
    val pricingPlan: String
) {
    /**
     * Empty, so RewardsStatusResponse.Companion can be extended.
     */
    companion object
}
