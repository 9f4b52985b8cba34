/*
 * Gathers the referral dashboard payload. Only tracker is declared nullable, so callers must
 * null-check it.
 */
package me.greenlight.platform.core.data.referral

data class ReferralDashboardResponse(
  val campaign: ReferralCampaignResponse,
  val tier: ReferralTierResponse,
  val banner: ReferralInteractiveItemResponse,
  val header: ReferralHeaderResponse,
  val tracker: List<ReferralsTrackerResponse>?,
  val history: List<ReferralsHistoryPersonResponse>
)
