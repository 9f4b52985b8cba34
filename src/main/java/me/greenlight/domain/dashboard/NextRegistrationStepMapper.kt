/*
 * Wraps the invest next-registration-step response unchanged in the Success variant of
 * NextRegistrationStep.
 */
package me.greenlight.domain.dashboard

import me.greenlight.platform.core.data.invest.InvestNextRegStepResponse

internal object NextRegistrationStepMapper : (InvestNextRegStepResponse) -> DashboardState {

    override fun invoke(result: InvestNextRegStepResponse): DashboardState =
        DashboardState.NextRegistrationStep.Success(result)

}
