package me.greenlight.domain.dashboard

/**
 * Error case for Open Plan Details. Do nothing, but provide Error.
 */
internal object OpenPlanDetailsErrorState : (Throwable) -> DashboardState {
  /**
   * Passes the error through unchanged as an Error state for the dashboard.
   */
  override fun invoke(error: Throwable): DashboardState {
    return DashboardState.Error(error)
  }
}
