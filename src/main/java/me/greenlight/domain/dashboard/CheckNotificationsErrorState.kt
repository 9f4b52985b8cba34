package me.greenlight.domain.dashboard

/**
 * Fallback for check notifications failed request
 */
object CheckNotificationsErrorState : (Throwable) -> DashboardState {
    /**
     * The throwable is kept whole in the error state, and nothing is logged here.
     */
    override fun invoke(throwable: Throwable) = DashboardState.Error(throwable)
}
