/*
 * Wraps a risk-profile status response unchanged in the risk-profile success state, matching the
 * child and start variants.
 */
package me.greenlight.domain.invest.dashboard

import me.greenlight.platform.core.data.invest.InvestRiskProfileStatusResponse

internal object RefreshInvestRiskProfileStatusSuccessMapper :
    (InvestRiskProfileStatusResponse) -> InvestDashboardState {
    override fun invoke(it: InvestRiskProfileStatusResponse): InvestDashboardState {
        return InvestDashboardState.InvestRiskProfileStatusStarted.Success(it)
    }
}
