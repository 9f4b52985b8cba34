package me.greenlight.domain.dashboard

/**
 * Maps a family locations error to a no-op state.
 */
object FamilyLocationsErrorNoop : (Throwable) -> DashboardState {
    /**
     * The error is dropped without logging and yields no state change.
     */
    override fun invoke(throwable: Throwable): DashboardState = DashboardState.Noop
}
