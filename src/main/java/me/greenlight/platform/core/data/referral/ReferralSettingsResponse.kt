/*
 * Holds heading and badge text, while badgeIcon and action default to null when not passed to the
 * constructor.
 */
package me.greenlight.platform.core.data.referral

data class ReferralSettingsResponse(
    val heading: String,
    val badge: String,
    val badgeIcon: String? = null,
    val action: String? = null
)
