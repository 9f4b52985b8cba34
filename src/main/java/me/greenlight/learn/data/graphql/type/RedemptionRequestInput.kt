package me.greenlight.learn.data.graphql.type

/**
 * Input for requesting a reward redemption
 *
 * @param rewardId - The reward to redeem
 */
data class RedemptionRequestInput(
  val rewardId: String,
)
