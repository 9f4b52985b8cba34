/*
 * Wraps any throwable in OnboardingStatusFetched.Error, keeping the original error.
 */
package me.greenlight.domain.dashboard

internal object OnboardingStatusErrorMapper : (Throwable) -> DashboardState {
    override fun invoke(throwable: Throwable) =
        DashboardState.OnboardingStatusFetched.Error(throwable)
}
