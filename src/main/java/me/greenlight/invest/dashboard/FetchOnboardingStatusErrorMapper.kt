/*
 * Maps any onboarding-status failure to the full error screen state.
 */
package me.greenlight.invest.dashboard

internal object FetchOnboardingStatusErrorMapper : (Throwable) -> InvestDashboardState {
    override fun invoke(it: Throwable) = InvestDashboardState.ShowFullErrorScreen
}
