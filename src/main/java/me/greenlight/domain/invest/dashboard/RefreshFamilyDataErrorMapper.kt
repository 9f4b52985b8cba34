/*
 * Returns Noop for every failure, and its return type is narrowed to Noop rather than the general
 * state.
 */
package me.greenlight.domain.invest.dashboard

internal object RefreshFamilyDataErrorMapper : (Throwable) -> InvestDashboardState.Noop {
    override fun invoke(it: Throwable): InvestDashboardState.Noop {
        return InvestDashboardState.Noop
    }
}
