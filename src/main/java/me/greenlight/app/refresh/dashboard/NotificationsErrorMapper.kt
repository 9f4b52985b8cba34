/*
 * Maps notification failures to DashboardState.Error. The return type is narrowed, but the result
 * is still a DashboardState.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

object NotificationsErrorMapper : Function<Throwable, DashboardState> {
    override fun apply(error: Throwable): DashboardState.Error {
        return DashboardState.Error(error)
    }
}
