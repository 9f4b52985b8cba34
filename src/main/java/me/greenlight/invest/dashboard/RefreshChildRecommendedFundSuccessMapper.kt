/*
 * Wraps a recommended fund response in the RecommendedFundStarted Success state, giving exactly
 * the same result as RecommendedFundSuccessMapper.
 */
package me.greenlight.invest.dashboard

import me.greenlight.platform.core.data.invest.RecommendedFundResponse

internal object RefreshChildRecommendedFundSuccessMapper : (RecommendedFundResponse) -> InvestDashboardState {
    override fun invoke(it: RecommendedFundResponse): InvestDashboardState {
        return InvestDashboardState.RecommendedFundStarted.Success(
            recommendedFundResponse = it
        )
    }
}
