/*
 * Holds what the reward fly-up shows; a null CTA leaves that button unconfigured.
 */
package me.greenlight.referrals.flyup

data class RewardReceivedDataModel(
  val rewardType: String,
  val title: String,
  val description: String,
  val imageUrl: String,
  val primaryCta: RewardCTADataModel? = null,
  val secondaryCta: RewardCTADataModel? = null,
)
