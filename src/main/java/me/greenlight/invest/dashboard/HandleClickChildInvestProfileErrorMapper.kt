/*
 * Wraps the throwable, unchanged, in the general Error state.
 */
package me.greenlight.invest.dashboard

internal object HandleClickChildInvestProfileErrorMapper : (Throwable) -> InvestDashboardState {
    override fun invoke(t: Throwable) = InvestDashboardState.Error(t)
}
