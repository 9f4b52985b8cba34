package me.greenlight.domain.dashboard

/** Error case for onboarding animation. Do nothing, but provide Error. */
internal object OnboardingAnimationErrorState : (Throwable) -> DashboardState {
  /**
   * Passes the throwable through unchanged as an Error state.
   */
  override fun invoke(throwable: Throwable) = DashboardState.Error(throwable)
}
