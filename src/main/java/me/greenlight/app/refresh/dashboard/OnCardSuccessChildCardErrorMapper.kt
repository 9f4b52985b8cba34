/*
 * Converts any throwable into a generic DashboardState.Error that holds that throwable.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

object OnCardSuccessChildCardErrorMapper : Function<Throwable, DashboardState> {

    override fun apply(it: Throwable) = DashboardState.Error(it)
}
