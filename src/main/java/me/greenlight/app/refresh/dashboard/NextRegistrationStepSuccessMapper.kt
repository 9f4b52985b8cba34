/*
 * Wraps an invest next registration step response, unchanged, in NextRegistrationStep.Success, the
 * success side of NextRegistrationStepErrorMapper.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.InvestNextRegStepResponse

object NextRegistrationStepSuccessMapper : Function<InvestNextRegStepResponse, DashboardState> {

    override fun apply(it: InvestNextRegStepResponse) = DashboardState.NextRegistrationStep.Success(it)
}
