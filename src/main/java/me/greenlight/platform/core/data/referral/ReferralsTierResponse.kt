/*
 * Describes one reward tier: its image, reward, headlines and call to action, plus a tracker list
 * that may be null.
 */
package me.greenlight.platform.core.data.referral

data class ReferralsTierResponse(
    val id: String,
    val image: String,
    val reward: ReferralsTierRewardResponse,
    val headline: String,
    val subheadline: String,
    val tracker: List<ReferralsTrackerResponse>?,
    val cta: ReferralsDashboardCtaResponse
)
