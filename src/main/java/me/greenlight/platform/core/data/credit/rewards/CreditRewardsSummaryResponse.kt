/*
 * Defines the non-null rewards summary and the mappers that build it from
 * CreditRewardsSummaryResponseDTO and CreditTierDTO. Each missing number becomes 0.0, each missing
 * date the current time, a missing tier a default CreditTier(), and a missing status OK.
 */
package me.greenlight.platform.core.data.credit.rewards

import java.util.Date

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

/**
 * autoRedemptionConfiguration alone stays nullable and passes through as is; a null tier skips
 * toCreditTier through the safe call and takes the default instead.
 */
internal fun CreditRewardsSummaryResponseDTO.toCreditRewardsSummaryResponse() = CreditRewardsSummaryResponse(
    autoRedemptionConfiguration = autoRedemptionConfiguration,
    netBalance = netBalance ?: 0.0,
    totalRewardBalance = totalRewardBalance ?: 0.0,
    pendingRewardBalance = pendingRewardBalance ?: 0.0,
    totalRewardsAccruedThisYear = totalRewardsAccruedThisYear ?: 0.0,
    totalRewardsRedeemedThisYear = totalRewardsRedeemedThisYear ?: 0.0,
    currentTier = currentTier?.toCreditTier() ?: CreditTier(),
    nextTier = nextTier?.toCreditTier() ?: CreditTier(),
    currentCycleOpeningDate = currentCycleOpeningDate ?: Date(),
    currentCycleClosingDate = currentCycleClosingDate ?: Date(),
    minimumRedemptionAmount = minimumRedemptionAmount ?: 0.0,
    status = status ?: CreditRewardsStatus.OK
)

/**
 * A tier with all bounds missing maps to floor 0.0, ceiling 0.0, percentage 0.0.
 */
internal fun CreditTierDTO.toCreditTier() = CreditTier(
    floor = floor ?: 0.0,
    ceiling = ceiling ?: 0.0,
    percentage = percentage ?: 0.0
)
