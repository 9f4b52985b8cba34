/*
 * Wraps a risk profile status response unchanged in the InvestRiskProfileStatusStarted Success
 * state, as the other risk profile success mappers do.
 */
package me.greenlight.invest.dashboard

import me.greenlight.platform.core.data.invest.InvestRiskProfileStatusResponse

internal object RefreshChildRiskProfileStatusSuccessMapper : (InvestRiskProfileStatusResponse) -> InvestDashboardState {
    override fun invoke(it: InvestRiskProfileStatusResponse): InvestDashboardState {
        return InvestDashboardState.InvestRiskProfileStatusStarted.Success(it)
    }
}
