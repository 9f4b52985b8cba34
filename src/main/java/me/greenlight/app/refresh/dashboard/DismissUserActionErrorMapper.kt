/*
 * Maps any throwable to a DashboardState.Error that carries it unchanged.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

object DismissUserActionErrorMapper : Function<Throwable, DashboardState> {

    override fun apply(throwable: Throwable): DashboardState.Error =
        DashboardState.Error(throwable)
}
