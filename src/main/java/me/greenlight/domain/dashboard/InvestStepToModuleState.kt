/*
 * Turns a next registration step response into a state that starts the Invest module.
 */
package me.greenlight.domain.dashboard

import java.math.BigDecimal

import me.greenlight.platform.core.data.invest.InvestNextRegStepResponse

/** Maps an InvestNextRegStepResponse to a [DashboardState.StartInvestModule] event. */
internal object InvestStepToModuleState : (InvestNextRegStepResponse) -> DashboardState {
  /**
   * The amount is always BigDecimal.ZERO, so only the response varies between results.
   */
  override fun invoke(response: InvestNextRegStepResponse): DashboardState =
    DashboardState.StartInvestModule(BigDecimal.ZERO, response)
}
