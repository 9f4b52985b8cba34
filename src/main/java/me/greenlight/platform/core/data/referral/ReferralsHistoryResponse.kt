/*
 * Groups the share link, QR link and share texts with the current tier, the total reward text and
 * the per-person history list.
 */
package me.greenlight.platform.core.data.referral

data class ReferralsHistoryResponse(
    val shareLink: String,
    val qrCodeLink: String,
    val campaignName: String,
    val shareSubject: String,
    val shareMessage: String,
    val currentTier: ReferralsTierResponse,
    val totalEarnedRewardAmount: String,
    val eligibleForInfluencerProgram: Boolean,
    val history: List<ReferralsHistoryPersonResponse>
) {
    /**
     * The empty companion object lets extension functions be declared on the type itself.
     */
    companion object
}
