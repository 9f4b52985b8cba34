/*
 * Wraps any Throwable unchanged in DashboardState.Error, returned under the wider DashboardState
 * type.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

object AllowanceErrorMapper: Function<Throwable,DashboardState> {
    override fun apply(t: Throwable): DashboardState.Error {
        return DashboardState.Error(t)
    }
}
