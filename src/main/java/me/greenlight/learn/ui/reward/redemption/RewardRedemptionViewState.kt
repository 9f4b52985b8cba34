/*
 * Holds the fields a reward redemption screen displays, including whether it is a skin reward.
 */
package me.greenlight.learn.ui.reward.redemption

data class RewardRedemptionViewState(
    val rewardValue: String,
    val rewardCost: String,
    val rewardName: String,
    val rewardId: String,
    val redeemed: Boolean,
    val isSkinReward: Boolean,
    val skinReference: String
)
