/*
 * Maps any throwable to a dashboard error state that carries that throwable.
 */
package me.greenlight.domain.dashboard

internal object UserActionsCompletedErrorMapper : (Throwable) -> DashboardState {
    override fun invoke(throwable: Throwable): DashboardState {
        return DashboardState.Error(throwable)
    }
}
