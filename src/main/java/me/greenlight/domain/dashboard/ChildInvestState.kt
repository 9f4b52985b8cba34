/*
 * Builds a StartInvestModule state from the next registration step response. It always pairs the
 * response with an amount of BigDecimal.ZERO rather than any value taken from the response.
 */
package me.greenlight.domain.dashboard

import java.math.BigDecimal

import me.greenlight.domain.dashboard.DashboardState.StartInvestModule
import me.greenlight.platform.core.data.invest.InvestNextRegStepResponse

object ChildInvestState : Function1<InvestNextRegStepResponse, DashboardState> {
    override fun invoke(investNextRegStepResponse: InvestNextRegStepResponse): StartInvestModule {
        return StartInvestModule(BigDecimal.ZERO, investNextRegStepResponse)
    }
}
