/*
 * Swallows any throwable and returns the Noop state instead of an error.
 */
package me.greenlight.domain.dashboard

private object SavingRewardFlyUpErrorMapper : (Throwable) -> DashboardState {
    override fun invoke(throwable: Throwable): DashboardState {
        return DashboardState.Noop
    }
}
