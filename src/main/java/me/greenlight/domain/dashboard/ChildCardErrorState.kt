package me.greenlight.domain.dashboard

/** Error case state to fetch the child's debit card. Do nothing. */
internal object ChildCardErrorState : (Throwable) -> DashboardState {
  /**
   * Wraps the throwable unchanged so the failure still reaches the dashboard as a state.
   */
  override fun invoke(throwable: Throwable): DashboardState {
    return DashboardState.Error(throwable)
  }
}
