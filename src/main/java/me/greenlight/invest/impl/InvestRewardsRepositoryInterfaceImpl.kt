/*
 * Checks stock reward eligibility through a suspending call to InvestRewardsApi. It returns the
 * raw Retrofit Response instead of going through singleErrorTransformer like the Single-based
 * repositories.
 */
package me.greenlight.invest.impl

import javax.inject.Inject
import me.greenlight.invest.dependencies.repository.InvestRewardsRepositoryInterface
import me.greenlight.platform.core.data.invest.InvestRewardsApi
import me.greenlight.platform.core.data.invest.InvestStockRewardEligibilityResponse
import retrofit2.Response

class InvestRewardsRepositoryInterfaceImpl @Inject constructor(private val investRewardsApi: InvestRewardsApi) : InvestRewardsRepositoryInterface {

    /**
     * The Response is returned as it comes, so callers must check isSuccessful and the body
     * themselves.
     */
    override suspend fun isStockRewardEligible(): Response<InvestStockRewardEligibilityResponse> =
        investRewardsApi.isStockRewardEligible()
}
