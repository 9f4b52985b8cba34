/*
 * Wraps any Throwable in a DashboardState.Error, passing the same throwable through.
 */
package me.greenlight.domain.dashboard

import me.greenlight.domain.dashboard.DashboardState.Error

object ChildRecentActivityError : Function1<Throwable, DashboardState> {
    override fun invoke(error: Throwable): Error {
        return Error(error)
    }
}
