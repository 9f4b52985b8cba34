/*
 * Holds the link, message, subject and image strings for sharing a referral.
 */
package me.greenlight.platform.core.data.referral

data class ReferralShareItemResponse(
    val link: String,
    val message: String,
    val subject: String,
    val image: String
)
