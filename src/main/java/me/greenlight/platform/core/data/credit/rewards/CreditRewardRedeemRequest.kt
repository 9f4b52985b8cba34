/*
 * Carries one reward redemption as the body posted by CreditRewardsApi.redeem.
 */
package me.greenlight.platform.core.data.credit.rewards

data class CreditRewardRedeemRequest(
    val redemptionType: CreditRewardRedemptionType,
    val amount: Double,
    val symbol: String? = null
)
