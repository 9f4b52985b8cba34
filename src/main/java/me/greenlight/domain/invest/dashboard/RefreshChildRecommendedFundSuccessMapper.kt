/*
 * Wraps a recommended-fund response in the recommended-fund success state, the same result
 * RecommendedFundSuccessMapper gives.
 */
package me.greenlight.domain.invest.dashboard

import me.greenlight.platform.core.data.invest.RecommendedFundResponse

internal object RefreshChildRecommendedFundSuccessMapper :
    (RecommendedFundResponse) -> InvestDashboardState {
    override fun invoke(it: RecommendedFundResponse): InvestDashboardState {
        return InvestDashboardState.RecommendedFundStarted.Success(it)
    }
}
