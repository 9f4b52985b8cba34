/*
 * Wraps any Throwable unchanged in DashboardState.Error, typed as the general DashboardState.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

object ChildCardErrorMapper:Function<Throwable,DashboardState> {
    override fun apply(t: Throwable): DashboardState.Error {
        return DashboardState.Error(t)
    }
}
