package me.greenlight.domain.dashboard

/**
 * Maps a notification completion failure to an error state.
 */
object CompleteNotificationErrorState : (Throwable) -> DashboardState {
    /**
     * The cause passes through untouched, with no logging here.
     */
    override fun invoke(throwable: Throwable): DashboardState = DashboardState.Error(throwable)
}
