/*
 * Maps any Throwable to Noop, and the narrowed Noop return type allows no other state.
 */
package me.greenlight.invest.dashboard

internal object RefreshFamilyDataErrorMapper : (Throwable) -> InvestDashboardState.Noop {
    override fun invoke(it: Throwable): InvestDashboardState.Noop {
        return InvestDashboardState.Noop
    }
}
