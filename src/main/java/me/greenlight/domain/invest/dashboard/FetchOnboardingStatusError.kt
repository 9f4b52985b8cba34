/*
 * Any onboarding status failure, whatever the throwable, gives the full error screen state.
 */
package me.greenlight.domain.invest.dashboard

internal object FetchOnboardingStatusError : (Throwable) -> InvestDashboardState {
    override fun invoke(t: Throwable): InvestDashboardState {
        return InvestDashboardState.ShowFullErrorScreen
    }
}
