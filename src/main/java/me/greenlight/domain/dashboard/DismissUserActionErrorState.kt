package me.greenlight.domain.dashboard

/**
 * Show error state for dismiss user action failures
 */
object DismissUserActionErrorState : (Throwable) -> DashboardState {
    /**
     * Wraps the failure cause directly, with no logging here.
     */
    override fun invoke(throwable: Throwable) = DashboardState.Error(throwable)
}
