/*
 * Holds the text and action string for a referrals dashboard call-to-action.
 */
package me.greenlight.platform.core.data.referral

data class ReferralsDashboardCtaResponse(
    val text: String,
    val action: String
)
