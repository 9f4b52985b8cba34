/*
 * Carries the content of a reward request fly-up; a null call-to-action leaves its button
 * unconfigured.
 */
package me.greenlight.referrals.flyup

data class RewardRequestDataModel(
    val rewardId: Int,
    val title: String,
    val description: String,
    val imageUrl: String,
    val primaryCta: RewardCTADataModel? = null,
    val secondaryCta: RewardCTADataModel? = null
)
