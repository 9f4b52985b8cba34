/*
 * Wraps a risk profile status response in the InvestRiskProfileStatusStarted Success state, the
 * same result as RefreshChildRiskProfileStatusSuccessMapper.
 */
package me.greenlight.invest.dashboard

import me.greenlight.platform.core.data.invest.InvestRiskProfileStatusResponse

internal object RefreshInvestDashboardRiskProfileStatusSuccessMapper : (InvestRiskProfileStatusResponse) -> InvestDashboardState {
    override fun invoke(it: InvestRiskProfileStatusResponse): InvestDashboardState {
        return InvestDashboardState.InvestRiskProfileStatusStarted.Success(it)
    }
}
