/*
 * Discards the incoming state and always yields the no-op state.
 */
package me.greenlight.domain.dashboard

internal object NoopStateMapper : (DashboardState) -> DashboardState.Noop {
    override fun invoke(it: DashboardState): DashboardState.Noop = DashboardState.Noop
}
