/*
 * Wraps an invest next registration step response in StartInvestModule, always passing
 * BigDecimal.ZERO as its first argument.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function
import java.math.BigDecimal
import me.greenlight.api.next.data.api.v1.response.InvestNextRegStepResponse

object OnCardSuccessInvestMapper : Function<InvestNextRegStepResponse, DashboardState> {

    override fun apply(result: InvestNextRegStepResponse) =
        DashboardState.StartInvestModule(BigDecimal.ZERO, result)
}
