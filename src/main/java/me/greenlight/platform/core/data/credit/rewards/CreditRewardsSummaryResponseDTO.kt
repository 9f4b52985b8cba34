/*
 * Holds a credit rewards summary in which every field is nullable, including both tiers, which use
 * the all-nullable CreditTierDTO rather than CreditTier.
 */
package me.greenlight.platform.core.data.credit.rewards

import java.util.Date

data class CreditRewardsSummaryResponseDTO(
    val autoRedemptionConfiguration: CreditAutoRedemptionStatus?,
    val netBalance: Double?,
    val totalRewardBalance: Double?,
    val pendingRewardBalance: Double?,
    val totalRewardsAccruedThisYear: Double?,
    val totalRewardsRedeemedThisYear: Double?,
    val currentTier: CreditTierDTO?,
    val nextTier: CreditTierDTO?,
    val currentCycleOpeningDate: Date?,
    val currentCycleClosingDate: Date?,
    val minimumRedemptionAmount: Double?,
    val status: CreditRewardsStatus?,
) {
    /**
     * The empty companion lets companion extension functions be declared on this type.
     */
    companion object
}
