/*
 * Turns any failure into DashboardState.Error with the original throwable.
 */
package me.greenlight.domain.dashboard

internal object FirstInvestmentNotificationErrorMapper : (Throwable) -> DashboardState {

    override fun invoke(throwable: Throwable): DashboardState = DashboardState.Error(throwable)

}
