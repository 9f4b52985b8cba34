/*
 * Bundles four platform credit responses (rewards summary, paginated rewards history,
 * auto-redemption settings and payment summary) with a redemptions flag into one immutable value.
 */
package me.greenlight.credit.home.cashrewards

import me.greenlight.platform.core.data.PaginationResponse
import me.greenlight.platform.core.data.credit.payments.CreditPaymentSummaryResponse
import me.greenlight.platform.core.data.credit.rewards.CreditRewardsAutoRedemptionResponse
import me.greenlight.platform.core.data.credit.rewards.CreditRewardsEntry
import me.greenlight.platform.core.data.credit.rewards.CreditRewardsSummaryResponse

/**
 * Unlike CreditAvailableBalance, no field has a default, so every response and the flag must be
 * given when it is built.
 */
data class CreditCashRewards(
    val creditRewardsSummaryResponse: CreditRewardsSummaryResponse,
    val creditRewardsHistoryResponse: PaginationResponse<CreditRewardsEntry>,
    val creditRewardsAutoRedemptionResponse: CreditRewardsAutoRedemptionResponse,
    val paymentsSummaryResponse: CreditPaymentSummaryResponse,
    val isRedemptionsEnabled: Boolean
)
