/*
 * Passes any click failure through as a generic Error state holding the throwable.
 */
package me.greenlight.domain.invest.dashboard

internal object HandleClickChildInvestProfileError : (Throwable) -> InvestDashboardState {
    override fun invoke(t: Throwable): InvestDashboardState = InvestDashboardState.Error(t)
}
