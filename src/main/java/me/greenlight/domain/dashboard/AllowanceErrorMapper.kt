/*
 * Turns any failure into DashboardState.Error, passing the throwable through unchanged.
 */
package me.greenlight.domain.dashboard

internal object AllowanceErrorMapper : (Throwable) -> DashboardState {

    override fun invoke(throwable: Throwable): DashboardState = DashboardState.Error(throwable)
}
