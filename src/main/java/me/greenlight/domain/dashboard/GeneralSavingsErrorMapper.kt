/*
 * Converts any failure into a generic DashboardState.Error that keeps the original throwable.
 */
package me.greenlight.domain.dashboard

internal object GeneralSavingsErrorMapper: (Throwable) -> DashboardState {

    override fun invoke(error: Throwable): DashboardState {
        return DashboardState.Error(throwable = error)
    }

}
