package me.greenlight.domain.dashboard

/**
 * Maps a failure to complete and log a user action to an error state.
 */
object CompleteUserActionLogErrorState : (Throwable) -> DashboardState {
    /**
     * The original cause is kept as the error state's payload.
     */
    override fun invoke(throwable: Throwable): DashboardState = DashboardState.Error(throwable)
}
