/*
 * Holds a campaign's name, QR code link, optional variation and share content.
 */
package me.greenlight.platform.core.data.referral

data class ReferralCampaignResponse(
  val name: String,
  val qrCodeLink: String,
  val variation: String?,
  val share: ReferralShareItemResponse
)
