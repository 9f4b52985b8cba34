/*
 * Suspending check of stock-reward eligibility that returns the raw Retrofit Response, leaving
 * status handling to the caller.
 */
package me.greenlight.data.repository

import me.greenlight.platform.core.data.invest.InvestStockRewardEligibilityResponse
import retrofit2.Response

interface InvestRewardsRepository {
    suspend fun isStockRewardEligible(): Response<InvestStockRewardEligibilityResponse>
}
