/*
 * Turns an invest next-registration-step response into a StartInvestModule state.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

import java.math.BigDecimal

import me.greenlight.api.next.data.api.v1.response.InvestNextRegStepResponse

object InvestMapper: Function<InvestNextRegStepResponse, DashboardState.StartInvestModule> {
    override fun apply(index: InvestNextRegStepResponse): DashboardState.StartInvestModule {
        // The amount argument is always BigDecimal.ZERO here, so only the registration step comes
        // from the input.
        return DashboardState.StartInvestModule(BigDecimal.ZERO, index)
    }
}
