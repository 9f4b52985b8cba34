/*
 * Passes the stock-reward eligibility check straight to InvestRewardsApi and returns its Retrofit
 * Response as is. The caller must inspect the status code and body, because nothing here checks
 * them. Nothing here catches exceptions either, so any that the API call throws reach the caller.
 */
package me.greenlight.data.repository

import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.invest.InvestRewardsApi
import me.greenlight.platform.core.data.invest.InvestStockRewardEligibilityResponse
import retrofit2.Response

@ExcludeFromGeneratedCoverageReport
class InvestRewardsRepositoryImpl @Inject constructor(
    private val api: InvestRewardsApi,
) : InvestRewardsRepository {
    override suspend fun isStockRewardEligible(): Response<InvestStockRewardEligibilityResponse> =
        api.isStockRewardEligible()
}
