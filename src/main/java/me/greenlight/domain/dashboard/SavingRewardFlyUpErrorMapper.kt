/*
 * Swallows any error from the saving reward fly-up source and returns Noop in its place.
 */
package me.greenlight.domain.dashboard

import me.greenlight.domain.dashboard.DashboardState.Noop

internal object SavingRewardFlyUpErrorMapper: (Throwable) ->
    DashboardState {

    override fun invoke(error: Throwable): DashboardState {
        return Noop
    }

}
