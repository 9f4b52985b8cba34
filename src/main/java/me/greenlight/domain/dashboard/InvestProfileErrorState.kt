package me.greenlight.domain.dashboard

/**
 * Shows invest profile error state
 */
object InvestProfileErrorState : (Throwable) -> DashboardState {
    /**
     * Carries the original cause unchanged into the error state.
     */
    override fun invoke(throwable: Throwable): DashboardState = DashboardState.Error(throwable)
}
