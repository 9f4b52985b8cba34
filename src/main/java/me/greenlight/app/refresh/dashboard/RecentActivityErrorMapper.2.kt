/*
 * Converts a recent-activity failure into a DashboardState.Error, so the dashboard stream can keep
 * emitting states.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

object RecentActivityErrorMapper : Function<Throwable, DashboardState> {
    override fun apply(it: Throwable): DashboardState {
        return DashboardState.Error(it)
    }
}
