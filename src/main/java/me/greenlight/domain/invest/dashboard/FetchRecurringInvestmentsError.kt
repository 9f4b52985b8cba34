/*
 * Keeps the throwable inside the recurring investments error state instead of dropping it.
 */
package me.greenlight.domain.invest.dashboard

internal object FetchRecurringInvestmentsError : (Throwable) -> InvestDashboardState {
    override fun invoke(t: Throwable): InvestDashboardState {
        return InvestDashboardState.RecurringInvestmentsFetched.Error(t)
    }
}
