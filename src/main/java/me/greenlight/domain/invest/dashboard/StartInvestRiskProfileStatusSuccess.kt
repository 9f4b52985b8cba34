/*
 * Wraps a risk profile status response in the Success state, so this object can be passed as a
 * mapping function.
 */
package me.greenlight.domain.invest.dashboard

import me.greenlight.platform.core.data.invest.InvestRiskProfileStatusResponse

object StartInvestRiskProfileStatusSuccess : (InvestRiskProfileStatusResponse) -> InvestDashboardState {
    override fun invoke(it: InvestRiskProfileStatusResponse): InvestDashboardState {
        return InvestDashboardState.InvestRiskProfileStatusStarted.Success(it)
    }

}
