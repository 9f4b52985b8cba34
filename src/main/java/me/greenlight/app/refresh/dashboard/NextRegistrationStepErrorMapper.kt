/*
 * Maps any throwable to NextRegistrationStep.Error, which keeps it apart from the generic
 * dashboard error.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

object NextRegistrationStepErrorMapper : Function<Throwable, DashboardState> {

    override fun apply(t: Throwable) = DashboardState.NextRegistrationStep.Error(t)
}
