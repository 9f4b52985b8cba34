/*
 * Pairs display text with an action string that may be null.
 */
package me.greenlight.platform.core.data.referral

data class RewardCTAResponse(
    val text: String,
    val action: String?
)
