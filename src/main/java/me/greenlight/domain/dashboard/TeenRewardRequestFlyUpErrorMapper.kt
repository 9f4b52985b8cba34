/*
 * Wraps any throwable in a dashboard Error state that carries it.
 */
package me.greenlight.domain.dashboard

internal object TeenRewardRequestFlyUpErrorMapper : (Throwable) -> DashboardState {
    override fun invoke(throwable: Throwable): DashboardState {
        return DashboardState.Error(throwable)
    }
}
