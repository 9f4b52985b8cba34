/*
 * Swallows any failure while preloading resource ids and returns the Noop state instead of an
 * error.
 */
package me.greenlight.domain.dashboard

internal object PreloadEloResourceIdsErrorHandler : (Throwable) -> DashboardState.Noop {
    override fun invoke(throwable: Throwable): DashboardState.Noop {
        return DashboardState.Noop
    }
}
