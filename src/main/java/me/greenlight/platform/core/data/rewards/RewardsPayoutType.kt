/*
 * Pairs each payout kind with its lowercase snake_case string, held in type.
 */
package me.greenlight.platform.core.data.rewards

enum class RewardsPayoutType(val type: String) {
    CASHBACK_FOR_KIDS("cashback_for_kids"),
    SAVINGS_REWARDS("savings_rewards")
}
