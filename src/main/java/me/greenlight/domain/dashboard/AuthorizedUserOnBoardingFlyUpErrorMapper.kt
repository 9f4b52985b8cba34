/*
 * Turns any throwable into Noop, dropping the error instead of producing an error state.
 */
package me.greenlight.domain.dashboard

import me.greenlight.domain.dashboard.DashboardState.Noop

internal object AuthorizedUserOnBoardingFlyUpErrorMapper: (Throwable) -> DashboardState {
    override fun invoke(throwable: Throwable) = Noop
}
