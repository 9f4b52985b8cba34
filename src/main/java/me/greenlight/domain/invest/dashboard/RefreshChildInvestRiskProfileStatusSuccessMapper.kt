/*
 * Wraps a risk-profile status response unchanged in the risk-profile success state. This is the
 * same state the other risk-profile success mappers return.
 */
package me.greenlight.domain.invest.dashboard

import me.greenlight.platform.core.data.invest.InvestRiskProfileStatusResponse

internal object RefreshChildInvestRiskProfileStatusSuccessMapper :
    (InvestRiskProfileStatusResponse) -> InvestDashboardState {
    override fun invoke(it: InvestRiskProfileStatusResponse): InvestDashboardState {
        return InvestDashboardState.InvestRiskProfileStatusStarted.Success(it)
    }
}
