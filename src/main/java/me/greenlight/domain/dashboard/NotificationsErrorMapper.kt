/*
 * Maps any throwable to a dashboard error state that carries it.
 */
package me.greenlight.domain.dashboard

internal object NotificationsErrorMapper : (Throwable) -> DashboardState {
    override fun invoke(throwable: Throwable): DashboardState = DashboardState.Error(throwable)
}
