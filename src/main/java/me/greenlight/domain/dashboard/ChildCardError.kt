/*
 * Maps any Throwable to a DashboardState.Error holding that same throwable.
 */
package me.greenlight.domain.dashboard

import me.greenlight.domain.dashboard.DashboardState.Error

object ChildCardError : Function1<Throwable, DashboardState> {
    override fun invoke(error: Throwable): Error {
        return Error(error)
    }
}
