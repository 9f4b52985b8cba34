/*
 * Declares a suspend eligibility check that returns the whole Retrofit Response, so callers can
 * read the HTTP status.
 */
package me.greenlight.invest.dependencies.repository

import me.greenlight.platform.core.data.invest.InvestStockRewardEligibilityResponse
import retrofit2.Response

interface InvestRewardsRepositoryInterface {
    suspend fun isStockRewardEligible(): Response<InvestStockRewardEligibilityResponse>
}
