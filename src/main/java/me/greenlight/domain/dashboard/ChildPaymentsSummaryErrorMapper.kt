/*
 * Maps any error from the child payments summary to Noop, swallowing the throwable rather than
 * surfacing it.
 */
package me.greenlight.domain.dashboard

import me.greenlight.domain.dashboard.DashboardState.Noop

internal object ChildPaymentsSummaryErrorMapper: (Throwable) -> DashboardState {

    override fun invoke(error: Throwable): DashboardState {
        return Noop
    }

}
