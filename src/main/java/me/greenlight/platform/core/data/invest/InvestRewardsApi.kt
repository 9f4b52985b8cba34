/*
 * Retrofit endpoint for stock reward eligibility; the raw Response leaves status checks to
 * callers.
 */
package me.greenlight.platform.core.data.invest

import retrofit2.Response
import retrofit2.http.GET

interface InvestRewardsApi {
    @GET("invest/v3/is-stock-reward-eligible")
    suspend fun isStockRewardEligible(): Response<InvestStockRewardEligibilityResponse>
}
