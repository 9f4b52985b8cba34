/*
 * Maps any failure of the credit check to Noop, dropping the throwable.
 */
package me.greenlight.domain.invest.dashboard

internal object CheckIfCreditIsEnabledError : (Throwable) -> InvestDashboardState {
    override fun invoke(t: Throwable): InvestDashboardState = InvestDashboardState.Noop
}
