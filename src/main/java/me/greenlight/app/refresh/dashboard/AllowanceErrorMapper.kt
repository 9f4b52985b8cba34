/*
 * Turns any error from the allowance stream into a DashboardState.Error that keeps the same
 * throwable.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

object AllowanceErrorMapper: Function<Throwable, DashboardState> {
    override fun apply(it: Throwable): DashboardState.Error {
        return DashboardState.Error(it)
    }
}
