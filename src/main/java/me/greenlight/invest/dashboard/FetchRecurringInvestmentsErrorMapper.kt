/*
 * Keeps the throwable by wrapping it in the recurring-investments Error state.
 */
package me.greenlight.invest.dashboard

internal object FetchRecurringInvestmentsErrorMapper : (Throwable) -> InvestDashboardState {
    override fun invoke(t: Throwable) = InvestDashboardState.RecurringInvestmentsFetched.Error(t)
}
