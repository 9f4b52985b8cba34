/*
 * On error, starts the payment module with a new empty list instead of failing, so the module
 * begins with no payments.
 */
package me.greenlight.domain.dashboard

import me.greenlight.domain.dashboard.DashboardState.StartPaymentModule

internal object PayLinkPendingPaymentsErrorMapper: (Throwable) -> StartPaymentModule {
    override fun invoke(throwable: Throwable): StartPaymentModule = StartPaymentModule(ArrayList())
}
