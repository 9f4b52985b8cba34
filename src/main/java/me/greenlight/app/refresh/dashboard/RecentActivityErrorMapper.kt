/*
 * Wraps any Throwable unchanged in DashboardState.Error, declared with that narrower type rather
 * than DashboardState.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

object RecentActivityErrorMapper: Function<Throwable,DashboardState.Error> {
    override fun apply(t: Throwable): DashboardState.Error {
        return DashboardState.Error(t)
    }
}
