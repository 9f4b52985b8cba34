/*
 * Returns the given StartPaymentModule unchanged, widening its type to DashboardState so it fits
 * wherever that result type is expected.
 */
package me.greenlight.domain.dashboard

import me.greenlight.domain.dashboard.DashboardState.StartPaymentModule

internal object StartPaymentModuleIdentity: (StartPaymentModule) -> DashboardState {
    override fun invoke(startPaymentModule: StartPaymentModule): DashboardState = startPaymentModule
}
