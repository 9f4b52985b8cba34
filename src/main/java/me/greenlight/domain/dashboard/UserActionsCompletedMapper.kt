/*
 * Reduces an array of results to one state: the first error wins, otherwise onboarding completed.
 */
package me.greenlight.domain.dashboard

internal object UserActionsCompletedMapper : (Array<Any>) -> DashboardState {
    override fun invoke(states: Array<Any>): DashboardState {
        states.forEach { any ->
            if (any is DashboardState.Error) {
                // Later errors in the array are not reported.
                return DashboardState.Error(any.throwable)
            }
        }

        // Also reached when the array is empty.
        return DashboardState.OnboardingState.OpenOnboardingCompleted
    }
}
