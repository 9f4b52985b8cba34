/*
 * Wraps the invest next-registration-step response in a StartInvestModule state, without reading
 * or changing the response.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function
import java.math.BigDecimal
import me.greenlight.api.next.data.api.v1.response.InvestNextRegStepResponse

object StartInvestModuleMapper : Function<InvestNextRegStepResponse, DashboardState.StartInvestModule> {

    override fun apply(investStartResponse: InvestNextRegStepResponse): DashboardState.StartInvestModule {
        // Amount is fixed at zero here, whatever the response contains. Only the response itself
        // carries data into the state.
        return DashboardState.StartInvestModule(
            amount = BigDecimal.ZERO,
            nextRegStepResponse = investStartResponse
        )
    }
}
