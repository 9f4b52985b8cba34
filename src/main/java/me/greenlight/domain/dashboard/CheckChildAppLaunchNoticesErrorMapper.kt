/*
 * Turns any failure from the child app-launch notices check into an error dashboard state that
 * keeps the throwable.
 */
package me.greenlight.domain.dashboard

internal object CheckChildAppLaunchNoticesErrorMapper : (Throwable) -> DashboardState {
    override fun invoke(it: Throwable): DashboardState = DashboardState.Error(it)
}
