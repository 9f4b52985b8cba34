package me.greenlight.domain.dashboard

/**
 * Show error state for disable user action fly-up failures
 */
object DisableUserActionErrorState : (Throwable) -> DashboardState {
    /**
     * Keeps the failure cause unchanged for the dashboard error state.
     */
    override fun invoke(throwable: Throwable) = DashboardState.Error(throwable)
}
