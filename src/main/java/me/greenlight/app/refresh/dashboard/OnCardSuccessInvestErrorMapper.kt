/*
 * Converts any throwable into a generic DashboardState.Error that carries it.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

object OnCardSuccessInvestErrorMapper : Function<Throwable, DashboardState> {

    override fun apply(it: Throwable) = DashboardState.Error(it)
}
