/*
 * Wraps any Throwable in DashboardState.Error, a value onErrorReturn can emit instead of failing.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

object GiveModuleErrorMapper: Function<Throwable, DashboardState> {
    override fun apply(t: Throwable): DashboardState.Error {
        return DashboardState.Error(t)
    }
}
