/*
 * Wraps a recommended fund response in the RecommendedFundStarted Success state. The tile mappers
 * in this package are constructed with that same state type.
 */
package me.greenlight.invest.dashboard

import me.greenlight.platform.core.data.invest.RecommendedFundResponse

internal object RecommendedFundSuccessMapper : (RecommendedFundResponse) -> InvestDashboardState {
    override fun invoke(it: RecommendedFundResponse): InvestDashboardState {
        return InvestDashboardState.RecommendedFundStarted.Success(
            recommendedFundResponse = it
        )
    }
}
