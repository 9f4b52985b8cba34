/*
 * Analytics property key, plus the enum of string values reported under it.
 */
package me.greenlight.rewards

internal const val REWARDS_ANALYTICS_FLOW_PROPERTY_NAME = "reward_type"

internal enum class RewardsAnalyticsValue(val value: String) {
    CASHBACK("C4K"),
    SAVINGS_REWARDS("GSR")
}
