/*
 * Wraps a risk-profile status response unchanged in the risk-profile success state, the same state
 * the refresh variants produce.
 */
package me.greenlight.domain.invest.dashboard

import me.greenlight.platform.core.data.invest.InvestRiskProfileStatusResponse

internal object StartInvestRiskChildProfileStatusSuccessMapper :
    (InvestRiskProfileStatusResponse) -> InvestDashboardState {
    override fun invoke(it: InvestRiskProfileStatusResponse): InvestDashboardState {
        return InvestDashboardState.InvestRiskProfileStatusStarted.Success(it)
    }
}
