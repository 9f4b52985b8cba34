/*
 * Holds a reward button's label and the action it emits.
 */
package me.greenlight.referrals.flyup

data class RewardCTADataModel(
  val text: String,
  val action: String,
)
