package me.greenlight.domain.dashboard

/**
 * Error case for fetch recent activity. Do nothing, but provide Error.
 */
internal object RecentActivityErrorState : (Throwable) -> DashboardState {
  /**
   * Passes the throwable through unchanged as an Error state for the dashboard.
   */
  override fun invoke(throwable: Throwable): DashboardState {
    return DashboardState.Error(throwable)
  }
}
