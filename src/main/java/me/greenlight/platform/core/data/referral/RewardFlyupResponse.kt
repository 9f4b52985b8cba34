/*
 * Groups a title, body, image URL, a required primary RewardCTAResponse and an optional secondary
 * one.
 */
package me.greenlight.platform.core.data.referral

data class RewardFlyupResponse(
    val title: String,
    val body: String,
    val imageUrl: String,
    val primaryCta: RewardCTAResponse,
    val secondaryCta: RewardCTAResponse?
)
