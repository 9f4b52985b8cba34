/*
 * Pairs display text with an action string for one interactive referral item.
 */
package me.greenlight.platform.core.data.referral

data class ReferralInteractiveItemResponse(
    val text: String,
    val action: String
)
