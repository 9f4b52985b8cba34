/*
 * Discards any error from the P2P pending payments fetch and returns Noop instead.
 */
package me.greenlight.domain.dashboard

import me.greenlight.domain.dashboard.DashboardState.Noop

internal object P2pPendingPaymentsErrorMapper: (Throwable) -> DashboardState {
    override fun invoke(throwable: Throwable) = Noop
}
