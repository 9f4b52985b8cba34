/*
 * Maps user-action failures to DashboardState.Error, with the return type narrowed to Error.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

object UserActionsErrorMapper : Function<Throwable, DashboardState> {
    override fun apply(error: Throwable): DashboardState.Error {
        return DashboardState.Error(error)
    }
}
