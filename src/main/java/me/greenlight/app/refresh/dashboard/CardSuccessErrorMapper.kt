/*
 * Maps any throwable to a DashboardState.Error that keeps the throwable, for use as an RxJava
 * error mapper.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

object CardSuccessErrorMapper: Function<Throwable, DashboardState> {
    override fun apply(it: Throwable): DashboardState.Error {
        return DashboardState.Error(it)
    }
}
