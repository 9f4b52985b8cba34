/*
 * Carries a campaign's shareable link and whether that link has expired.
 */
package me.greenlight.platform.core.data.referral

data class CampaignShareableLinkResponse(
  val link: String,
  val expired: Boolean = false
)
