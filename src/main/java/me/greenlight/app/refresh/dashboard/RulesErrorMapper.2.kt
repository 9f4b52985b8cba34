/*
 * Maps a spending-rules failure to a DashboardState.Error that holds the original throwable.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

object RulesErrorMapper : Function<Throwable, DashboardState> {
    override fun apply(it: Throwable): DashboardState {
        return DashboardState.Error(it)
    }
}
