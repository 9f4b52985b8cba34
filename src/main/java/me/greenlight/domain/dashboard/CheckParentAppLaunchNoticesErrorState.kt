package me.greenlight.domain.dashboard

/**
 * Fallback for check parent app launch notices failed request.
 */
object CheckParentAppLaunchNoticesErrorState : (Throwable) -> DashboardState {
    /**
     * Wraps the failure unchanged, so the state carries the original cause.
     */
    override fun invoke(throwable: Throwable) = DashboardState.Error(throwable)
}
