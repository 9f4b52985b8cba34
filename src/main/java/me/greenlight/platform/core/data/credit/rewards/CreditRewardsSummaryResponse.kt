package me.greenlight.platform.core.data.credit.rewards

import java.util.Date

/**
 * Only autoRedemptionConfiguration is nullable; unlike the entry DTO, no field here falls back to
 * a default value.
 */
data class CreditRewardsSummaryResponse(
    val autoRedemptionConfiguration: CreditAutoRedemptionStatus?,
    val netBalance: Double,
    val totalRewardBalance: Double,
    val pendingRewardBalance: Double,
    val totalRewardsAccruedThisYear: Double,
    val totalRewardsRedeemedThisYear: Double,
    val currentTier: CreditTier,
    val nextTier: CreditTier,
    val currentCycleOpeningDate: Date,
    val currentCycleClosingDate: Date,
    val minimumRedemptionAmount: Double,
    val status: CreditRewardsStatus
)
