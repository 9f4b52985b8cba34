/*
 * Holds the auto-redemption state after mapping, with both fields non-null.
 */
package me.greenlight.platform.core.data.credit.rewards

data class CreditRewardsAutoRedemptionResponse(
    val status: CreditRewardsAutoRedemptionStatus,
    val symbol: String
)
