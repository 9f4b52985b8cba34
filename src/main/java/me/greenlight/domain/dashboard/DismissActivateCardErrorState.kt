package me.greenlight.domain.dashboard

/**
 * Maps a failure to dismiss the activate card user actions to an error state.
 */
object DismissActivateCardErrorState : (Throwable) -> DashboardState {
    /**
     * The throwable is passed through whole as the error payload.
     */
    override fun invoke(throwable: Throwable) = DashboardState.Error(throwable)
}
