/*
 * Groups an image, headline, subheadline and a nested call-to-action for a referral header.
 */
package me.greenlight.platform.core.data.referral

data class ReferralHeaderResponse(
    val image: String,
    val headline: String,
    val subheadline: String,
    val cta: ReferralsDashboardCtaResponse
)
