/*
 * Turns any throwable into a DashboardState.Error that holds that throwable.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

object EvaluateUnpinnedCardNavigationErrorMapper : Function<Throwable, DashboardState> {

    override fun apply(it: Throwable) = DashboardState.Error(it)
}
