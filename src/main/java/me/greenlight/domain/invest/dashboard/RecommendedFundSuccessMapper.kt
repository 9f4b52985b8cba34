/*
 * Wraps a recommended-fund response in the recommended-fund success state. The tile display and
 * fallback mappers later read the instrument from that state.
 */
package me.greenlight.domain.invest.dashboard

import me.greenlight.platform.core.data.invest.RecommendedFundResponse

internal object RecommendedFundSuccessMapper : (RecommendedFundResponse) -> InvestDashboardState {
    override fun invoke(
        it: RecommendedFundResponse
    ): InvestDashboardState {
        return InvestDashboardState.RecommendedFundStarted.Success(it)
    }
}
