/*
 * Turns the next invest registration step response into the state that starts the invest module.
 */
package me.greenlight.domain.dashboard

import java.math.BigDecimal
import me.greenlight.platform.core.data.invest.InvestNextRegStepResponse

private object InvestModuleMapper : (InvestNextRegStepResponse) -> DashboardState {
    override fun invoke(response: InvestNextRegStepResponse): DashboardState {
        // The amount is always zero here; only the registration step response varies.
        return DashboardState.StartInvestModule(
            amount = BigDecimal.ZERO,
            nextRegStepResponse = response
        )
    }
}
