/*
 * Wraps a risk profile status response in the InvestRiskProfileStatusStarted Success state,
 * matching both of the refresh risk profile success mappers.
 */
package me.greenlight.invest.dashboard

import me.greenlight.platform.core.data.invest.InvestRiskProfileStatusResponse

internal object StartInvestRiskChildProfileStatusSuccessMapper : (InvestRiskProfileStatusResponse) -> InvestDashboardState {
    override fun invoke(it: InvestRiskProfileStatusResponse): InvestDashboardState {
        return InvestDashboardState.InvestRiskProfileStatusStarted.Success(it)
    }
}
