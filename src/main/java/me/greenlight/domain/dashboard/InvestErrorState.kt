package me.greenlight.domain.dashboard

/** Error case for Invest. Do nothing, but provide Error. */
internal object InvestErrorState : (Throwable) -> DashboardState {
  /**
   * Passes the throwable through unchanged as an Error state for the dashboard.
   */
  override fun invoke(throwable: Throwable): DashboardState {
    return DashboardState.Error(throwable)
  }
}
