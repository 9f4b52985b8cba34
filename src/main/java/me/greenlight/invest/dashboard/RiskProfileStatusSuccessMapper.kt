/*
 * Wraps a successful risk-profile status response, unchanged, in the
 * InvestRiskProfileStatusStarted.Success dashboard state.
 */
package me.greenlight.invest.dashboard

import me.greenlight.platform.core.data.invest.InvestRiskProfileStatusResponse

internal object RiskProfileStatusSuccessMapper : (InvestRiskProfileStatusResponse) -> InvestDashboardState {
    override fun invoke(response: InvestRiskProfileStatusResponse): InvestDashboardState =
        InvestDashboardState.InvestRiskProfileStatusStarted.Success(response)
}
