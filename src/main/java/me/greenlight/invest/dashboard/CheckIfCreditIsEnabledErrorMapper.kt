/*
 * Maps any throwable to Noop, whatever its type or message.
 */
package me.greenlight.invest.dashboard

internal object CheckIfCreditIsEnabledErrorMapper : (Throwable) -> InvestDashboardState {
    override fun invoke(it: Throwable) = InvestDashboardState.Noop
}
