/*
 * Maps any risk-profile-status failure to a DashboardState.Error carrying the same throwable, as
 * an emitted state.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

object InvestRiskProfileStatusErrorMapper : Function<Throwable, DashboardState> {
    override fun apply(it: Throwable): DashboardState {
        return DashboardState.Error(it)
    }
}
