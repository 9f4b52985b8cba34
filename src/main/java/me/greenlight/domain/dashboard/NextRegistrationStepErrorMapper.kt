/*
 * Turns any failure into the Error variant of NextRegistrationStep and keeps the throwable.
 */
package me.greenlight.domain.dashboard

internal object NextRegistrationStepErrorMapper : (Throwable) -> DashboardState {

    override fun invoke(throwable: Throwable): DashboardState =
        DashboardState.NextRegistrationStep.Error(throwable)

}
